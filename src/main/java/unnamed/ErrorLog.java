package unnamed;

/** Another name of Errors. */
public class ErrorLog extends Errors {
}

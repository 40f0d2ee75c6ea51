package unnamed;

/** Another name of Errors. */
public class aa0 extends Errors {
}

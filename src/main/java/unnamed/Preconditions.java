package unnamed;

/** Another name of Errors. */
public class Preconditions extends Errors {
}

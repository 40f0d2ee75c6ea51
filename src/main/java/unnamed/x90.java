package unnamed;

/** Another name of Errors. */
public class x90 extends Errors {
}

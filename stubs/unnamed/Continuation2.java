package unnamed;

/** Another name of Fn0. */
public interface Continuation2 extends Fn0 {
}

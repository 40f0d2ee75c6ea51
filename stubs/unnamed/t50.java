package unnamed;

/** Another name of Fn2. */
public interface t50 extends Fn2 {
}

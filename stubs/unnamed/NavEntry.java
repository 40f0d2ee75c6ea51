// Stand-in for AndroidX navigation's back stack entry: a destination shown with its own lifecycle.
package unnamed;

public final class NavEntry {
    public final Destination destination;
    /** The entry is its own lifecycle owner, as in AndroidX. */
    public final NavEntry lifecycleOwner = this;
    public final LifecycleImpl lifecycle = new LifecycleImpl();

    public NavEntry(Destination destination) {
        this.destination = destination;
    }
}

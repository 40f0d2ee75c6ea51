// Stand-in for the Compose UI toolkit view-binder type that ViewBinder.bind takes.
package unnamed;

public interface ViewBinding {
}

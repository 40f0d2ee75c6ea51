// Stand-in for the Compose UI toolkit binder interface that EmptyBinder implements.
package unnamed;

public interface Binding {
}

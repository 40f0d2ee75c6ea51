// Stand-in for the Compose UI toolkit scope type that LayerFactory.create takes.
package unnamed;

public interface LayerScope {
}

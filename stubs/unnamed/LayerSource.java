// Stand-in for the Compose UI toolkit factory type that LayerFactory.create takes.
package unnamed;

public interface LayerSource {
}

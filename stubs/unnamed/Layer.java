// Stand-in for a Compose UI toolkit layer type that LayerFactory extends and returns.
package unnamed;

public interface Layer {
}

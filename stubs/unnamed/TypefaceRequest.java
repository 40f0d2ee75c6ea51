// Stand-in for Compose's TypefaceRequest, the type FontResolver takes.
package unnamed;

public interface TypefaceRequest {
}

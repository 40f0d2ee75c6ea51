// Stand-in for Compose's TypefaceResult, the type FontResolver returns.
package unnamed;

public interface TypefaceResult {
}

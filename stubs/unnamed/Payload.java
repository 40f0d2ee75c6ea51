// Stand-in for the payload type that ComposeUtils.process names (an abstract member nothing calls).
package unnamed;

public interface Payload {
}

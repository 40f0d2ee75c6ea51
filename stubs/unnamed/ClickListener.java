// Stand-in for Compose's LinkInteractionListener: what a clicked link span calls.
package unnamed;

public interface ClickListener {
    void onClick();
}

// Stand-in for the UI toolkit's node initialiser.
package unnamed;

public interface InitSetter {
    void apply(UiNode node);
}

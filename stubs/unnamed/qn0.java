// Stand-in for the UI toolkit's ModifierNodeElement: a modifier that creates (e) and updates (f) its node.
package unnamed;

public abstract class qn0 extends UiModifier {
    public abstract ModifierNode e();

    public abstract void f(ModifierNode node);
}

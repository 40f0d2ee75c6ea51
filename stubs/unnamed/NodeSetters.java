// Stand-in for the UI toolkit's layout node constructor and setters (the key hash and the
// initialiser set nothing that the shown views use).
package unnamed;

public class NodeSetters {
    public static final NodeConstructor constructor = UiNode::new;
    public static final SetterRef setMeasurePolicy = (node, value) -> node.measurePolicy = value;
    public static final SetterRef setLocals = (node, value) -> node.locals = value;
    public static final SetterRef setCompositeKeyHash = (node, value) -> { };
    public static final SetterRef setModifier = (node, value) -> node.modifier = (UiModifier) value;
    public static final SetterBlock setInitialize = node -> { };
}

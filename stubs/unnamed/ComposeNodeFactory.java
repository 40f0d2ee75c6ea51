// Stand-in for the UI toolkit's layout node constructor and setters, under the home screen's names.
package unnamed;

public final class ComposeNodeFactory extends NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = constructor;
    public static final SetterRef SET_MEASURE_POLICY = setMeasurePolicy;
    public static final SetterRef SET_LOCALS = setLocals;
    public static final SetterRef SET_KEY_HASH = setCompositeKeyHash;
    public static final SetterBlock SET_NODE = setInitialize;
    public static final SetterRef SET_MODIFIER = setModifier;
}

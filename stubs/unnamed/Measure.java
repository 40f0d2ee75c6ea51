// Stand-in for the UI toolkit's column measure policy, under the name the home screen uses.
package unnamed;

public final class Measure extends ColumnPolicy {
    public Measure(BoxSpec arrangement, ColorOp alignment) {
        super(true, arrangement, alignment);
    }
}

// Stand-in for the UI toolkit's animated-content measure policy: being no column, it shows the
// contents of a switch on top of each other, as in a box.
package unnamed;

public final class ContentMeasurePolicy {
    public ContentMeasurePolicy(ContentScope scope) {
    }
}

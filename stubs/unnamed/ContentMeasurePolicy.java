// Stand-in for the UI toolkit's animated-content measure policy: the contents of a switch sit on
// top of each other, as in a box.
package unnamed;

public final class ContentMeasurePolicy implements LayoutPolicy {
    public final ContentScope scope;

    public ContentMeasurePolicy(ContentScope scope) {
        this.scope = scope;
    }

    @Override
    public boolean vertical() {
        return false;
    }
}

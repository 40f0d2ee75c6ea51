// Stand-in for a marker object of the coroutine machinery, told apart by its tag.
package unnamed;

public final class TaggedObject {
    public final int tag;

    public TaggedObject(int tag) {
        this.tag = tag;
    }
}

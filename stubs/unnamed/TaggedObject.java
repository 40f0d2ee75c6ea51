// Stand-in for a marker object of the coroutine machinery, told apart by its tag.
package unnamed;

public final class TaggedObject {
    public TaggedObject(int tag) {
    }
}

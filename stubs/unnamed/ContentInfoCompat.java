// Stand-in for AndroidX ContentInfoCompat: a content payload through its platform wrapper.
package unnamed;

public final class ContentInfoCompat {
    public final ContentInfoWrapper wrapper;

    public ContentInfoCompat(ContentInfoWrapper wrapper) {
        this.wrapper = wrapper;
    }
}

// Stand-in for the UI toolkit's pager page size: each page's height (dp) and how many are composed.
package unnamed;

public final class PageSize {
    public final int count;
    public final float size;

    public PageSize(int count, float size) {
        this.count = count;
        this.size = size;
    }
}

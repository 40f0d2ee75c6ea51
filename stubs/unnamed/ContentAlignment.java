// Stand-in for the UI toolkit's content alignment of an animated content switch (the stand-in
// stacks the contents as a FrameLayout does, so it carries no value).
package unnamed;

public final class ContentAlignment {
}

// Stand-in for the UI toolkit's span style; only its colour is shown (0 = unspecified).
package unnamed;

public final class TextStyleSpec {
    public final long color;

    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration,
            Object shadow, int defaults) {
        // Every argument but colour is dropped, unlike Compose's SpanStyle.
        this.color = color;
    }
}

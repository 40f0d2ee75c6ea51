package unnamed;

import android.util.LruCache;

public abstract class StyleDefaults extends ModifierNode implements DrawModifierNode {
    /**
     * One LruCache of size 20 is shared by every subclass.
     */
    public static final LruCache<Object, Object> cache = new LruCache<>(20);
}

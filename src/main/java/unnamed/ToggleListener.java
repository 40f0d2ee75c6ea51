package unnamed;

/**
 * Callback that receives a visibility state, where visible is the new value.
 */
public interface ToggleListener {
    void onChanged(boolean visible);
}

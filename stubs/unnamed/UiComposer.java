// Stand-in for the UI toolkit's composer: groups keyed as the code passes them, each holding its
// remembered slots in call order, and a node tree rebuilt on every pass and shown as Android views.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class UiComposer {
    /** The composer running a pass right now, so that state reads know whom to rerun. */
    static UiComposer composing;

    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public int compositionDepth;
    public UiNode root = new UiNode();

    final ViewGroup host;
    final Function2 content;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final Group rootGroup = new Group(0, null);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private final ArrayList<Function0> afterPass = new ArrayList<>();
    private CompositionLocalMap locals = new CompositionLocalMap(null, null, null);
    private boolean scheduled;
    private CoroutineScope scope;

    public UiComposer(ViewGroup host, Function2 content) {
        this.host = host;
        this.content = content;
    }

    /** Runs the root once and shows its tree in the host, replacing what was there. */
    public void compose() {
        UiComposer outer = composing;
        composing = this;
        try {
            root.children.clear();
            nodes.clear();
            nodes.push(root);
            groups.clear();
            locals = new CompositionLocalMap(null, null, null);
            rootGroup.begin();
            groups.push(rootGroup);
            content.invoke(this, 0);
            rootGroup.finish();
        } finally {
            composing = outer;
        }
        // All views are thrown away and rebuilt on each pass, where Compose reruns only the
        // invalidated scopes and updates the nodes it already has.
        host.removeAllViews();
        host.addView(root.render(host.getContext()));
        ArrayList<Function0> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Schedules another pass on the main looper. */
    public void invalidate() {
        if (!scheduled) {
            scheduled = true;
            // A whole pass is posted to the main looper, with at most one pending at a time,
            // instead of waiting for the next frame as Compose does.
            handler.post(() -> {
                scheduled = false;
                compose();
            });
        }
    }

    void post(Runnable action) {
        handler.post(action);
    }

    void runAfterPass(Function0 action) {
        afterPass.add(action);
    }

    CoroutineScope scope() {
        if (scope == null) {
            scope = ContextScope.mainScope();
        }
        return scope;
    }

    // Groups

    private void start(int key, Object dataKey) {
        Group parent = groups.peek();
        Group group = parent.take(key, dataKey);
        group.begin();
        groups.push(group);
        inserting = group.isNew;
        group.hash = 31 * parent.hash + key + Objects.hashCode(dataKey);
        compoundKeyHash = compositeKeyHash = group.hash;
    }

    public void startRestart(int key) {
        start(key, null);
    }

    public void startGroup(int key) {
        start(key, null);
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    public void startMovableGroup(int key, int unused, Object dataKey, Object ignored) {
        start(key, dataKey);
    }

    public void startNode() {
        start(125, null);
    }

    public void startDefaults() {
        start(-127, null);
    }

    public void endGroup(boolean endsNode) {
        Group group = groups.pop();
        group.finish();
        if (endsNode) {
            nodes.pop();
        }
        Group parent = groups.peek();
        inserting = parent != null && parent.isNew;
        compoundKeyHash = compositeKeyHash = parent == null ? 0 : parent.hash;
    }

    public void endNode(boolean endsNode) {
        endGroup(endsNode);
    }

    public void endDefaults() {
        endGroup(false);
    }

    public RecomposeScope endRestartGroup() {
        endGroup(false);
        return new RecomposeScope();
    }

    public boolean shouldExecute(int forced, boolean changed) {
        // Always true here, and isSkipping is always false, so every composable body runs on every
        // pass, where Compose skips bodies whose inputs are unchanged.
        return true;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean defaultsInvalid() {
        return false;
    }

    public void skipToGroupEnd() {
        groups.peek().keepAll();
    }

    // Slots

    public Object rememberedValue() {
        Group group = groups.peek();
        return group.cursor < group.slots.size() ? group.slots.get(group.cursor++) : next(group);
    }

    private static Object next(Group group) {
        group.cursor++;
        return ComposerMarkers.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        while (group.slots.size() < group.cursor) {
            group.slots.add(ComposerMarkers.EMPTY);
        }
        group.slots.set(group.cursor - 1, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerMarkers.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    // Locals

    public Object consume(LocalKey key) {
        return locals.read(key);
    }

    public LocalMap currentLocals() {
        return locals;
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return locals;
    }

    public void provide(LocalKey key, Object value) {
        // Nothing pops this entry, so the value stays in force for the rest of the pass, siblings
        // after it included, while Compose limits a provided value to its own group.
        locals = new CompositionLocalMap(locals, key, value);
    }

    // Nodes

    public void createNode(NodeConstructor constructor) {
        UiNode node = constructor.create();
        groups.peek().node = node;
        open(node);
    }

    public void useNode() {
        UiNode node = groups.peek().node;
        node.children.clear();
        open(node);
    }

    private void open(UiNode node) {
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    public UiNode node() {
        return nodes.peek();
    }

    public UiNode emit(UiNode leaf) {
        nodes.peek().children.add(leaf);
        return leaf;
    }

    /** One group of the composition: its key, its slots and its child groups of the last pass. */
    private static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> next = new ArrayList<>();
        UiNode node;
        int cursor;
        long hash;
        boolean isNew = true;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }

        void begin() {
            cursor = 0;
            next = new ArrayList<>();
        }

        /** The first unused child of the last pass with this key, else a new one. */
        Group take(int key, Object dataKey) {
            for (Group child : children) {
                if (child.key == key && Objects.equals(child.dataKey, dataKey) && !next.contains(child)) {
                    next.add(child);
                    return child;
                }
            }
            Group created = new Group(key, dataKey);
            next.add(created);
            return created;
        }

        void keepAll() {
            next = new ArrayList<>(children);
            cursor = slots.size();
        }

        /** Drops the children that this pass did not reach, disposing what they remembered. */
        void finish() {
            for (Group child : children) {
                if (!next.contains(child)) {
                    child.dispose();
                }
            }
            children = next;
            isNew = false;
        }

        void dispose() {
            for (Object slot : slots) {
                if (slot instanceof Effects.Disposable) {
                    ((Effects.Disposable) slot).dispose();
                }
            }
            for (Group child : children) {
                child.dispose();
            }
        }
    }
}

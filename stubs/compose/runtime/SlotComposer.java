package runtime;

// Stand-in for the Compose toolkit (see the class comment).

import compose.ComposeUi;
import compose.UiNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose toolkit: the composer (one class chain: SlotComposer, runtime.Composer,
 * compose.Composer, H.p_2). It keeps the groups and remembered slots between compositions and
 * builds a fresh tree of {@link UiNode}s on each pass. Slots follow Compose's rules: rememberedValue
 * reads the next slot (Empty while inserting), updateRememberedValue writes the slot just read
 * (appends while inserting). Nothing is ever skipped, so every pass rebuilds the whole tree.
 */
public class SlotComposer {
    /** Called back when a remembered value enters or leaves the composition. */
    public interface Observer {
        void remembered();

        void forgotten();
    }

    private static final Integer NODE_KEY = 125;

    public boolean inserting;
    public int compoundKeyHash;

    /** The screen this composer composes for. */
    public final ComposeUi ui;

    private final Group root = new Group(0);
    private boolean composed;
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private H.o0 locals;
    private final List<Observer> entered = new ArrayList<>();
    private final List<Observer> left = new ArrayList<>();

    private static final class Group {
        final Object key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();

        Group(Object key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        int child;
        int slot;

        Frame(Group group, boolean inserting, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    protected SlotComposer(ComposeUi ui) {
        this.ui = ui;
    }

    /** Runs one composition pass of content under the given locals and returns the new tree. */
    public UiNode compose(Function2 content, H.o0 baseLocals) {
        frames.clear();
        nodes.clear();
        UiNode tree = new UiNode("Root");
        nodes.push(tree);
        locals = baseLocals;
        frames.push(new Frame(root, !composed, 0));
        composed = true;
        sync();
        try {
            content.invoke(this, 0);
            endGroup();
        } finally {
            dispatchObservers();
        }
        return tree;
    }

    /** Drops every group, so every remembered value is forgotten (effects are cancelled). */
    public void dispose() {
        for (Group g : root.children) {
            forget(g);
        }
        root.children.clear();
        for (Object slot : root.slots) {
            forgetValue(slot);
        }
        root.slots.clear();
        dispatchObservers();
    }

    private void dispatchObservers() {
        List<Observer> gone = new ArrayList<>(left);
        List<Observer> come = new ArrayList<>(entered);
        // a value that came and went in the same pass was never in the composition
        List<Observer> both = new ArrayList<>(gone);
        both.retainAll(come);
        gone.removeAll(both);
        come.removeAll(both);
        left.clear();
        entered.clear();
        for (Observer o : gone) {
            o.forgotten();
        }
        for (Observer o : come) {
            o.remembered();
        }
    }

    protected void sync() {
        Frame f = frames.peek();
        inserting = f != null && f.inserting;
        compoundKeyHash = f != null ? f.hash : 0;
    }

    /** Starts a group under key; a group whose key is found again keeps its slots and children. */
    public void startGroup(Object key) {
        Frame f = frames.peek();
        List<Group> children = f.group.children;
        Group g = null;
        boolean fresh = false;
        for (int i = f.child; i < children.size(); i++) {
            if (Objects.equals(children.get(i).key, key)) {
                while (i > f.child) {
                    forget(children.remove(f.child));
                    i--;
                }
                g = children.get(f.child);
                break;
            }
        }
        if (g == null) {
            g = new Group(key);
            children.add(f.child, g);
            fresh = true;
        }
        f.child++;
        frames.push(new Frame(g, f.inserting || fresh, Integer.rotateLeft(f.hash, 3) ^ Objects.hashCode(key)));
        sync();
    }

    /** Ends the current group; children and slots it did not reach this time are forgotten. */
    public void endGroup() {
        Frame f = frames.pop();
        ArrayList<Group> children = f.group.children;
        while (children.size() > f.child) {
            forget(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            forgetValue(slots.remove(slots.size() - 1));
        }
        sync();
    }

    private void forget(Group g) {
        for (Group child : g.children) {
            forget(child);
        }
        for (Object slot : g.slots) {
            forgetValue(slot);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof Observer) {
            left.add((Observer) value);
        }
    }

    /** Starts the group of a restartable composable (a screen function); endRestartGroup ends it. */
    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /** Ends the group that startRestartGroup started and returns its scope. */
    public RecomposeScope endRestartGroup() {
        endGroup();
        // A new scope every time. Compose returns null when the group read no state.
        return new RecomposeScope();
    }

    public boolean isSkipping() {
        // Always false, so no composable ever skips. Compose reports true when a group's inputs
        // are unchanged.
        return false;
    }

    /** Keeps the rest of the current group as it is. */
    public void skipToGroupEnd() {
        Frame f = frames.peek();
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void endGroup(boolean isNode) {
        if (isNode) {
            nodes.pop();
        }
        endGroup();
    }

    public Object rememberedValue() {
        Frame f = frames.peek();
        if (f.inserting) {
            return RememberSlots.EMPTY;
        }
        int i = f.slot++;
        return i < f.group.slots.size() ? f.group.slots.get(i) : RememberSlots.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame f = frames.peek();
        int i = f.inserting ? f.slot++ : f.slot - 1;
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() <= i) {
            slots.add(RememberSlots.EMPTY);
        }
        Object old = slots.set(i, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof Observer) {
                entered.add((Observer) value);
            }
        }
    }

    public boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public void createNode(node.NodeFactory factory) {
        startNode((UiNode) factory.invoke());
    }

    public void useNode() {
        startNode((UiNode) r0.i_2.b.invoke());
    }

    /** Adds node under the current node and makes it the current node. */
    public void startNode(UiNode node) {
        emit(node);
        nodes.push(node);
    }

    /** Leaves the node started last. */
    public void endNode() {
        nodes.pop();
    }

    /** Adds a leaf node under the current node. */
    public void emit(UiNode node) {
        nodes.peek().children.add(node);
    }

    UiNode currentNode() {
        return nodes.peek();
    }

    public H.o0 currentLocalMap() {
        return locals;
    }

    public Object consume(LocalKey local) {
        return ((LocalValueMap) locals).get(local);
    }
}

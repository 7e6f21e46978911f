package compose;

// Stand-in for the Compose toolkit; the usage note is the class comment below.

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose toolkit: the composition of one Activity (setContent) and a user's hands
 * on it. Compose here draws nothing: each pass records what would be shown as a tree of
 * {@link UiNode}s (texts, buttons with label and enabled flag, fields with label and value,
 * switches, icons, images, progress) with their handlers.
 *
 * <p>Usage (Activity, tests, the start):
 * <pre>
 *   // Activity.onCreate: the tree belongs to this Activity; content is a composable Function2
 *   ComposeUi.setContent(this, content);
 *   // a Robolectric test or the start, on the main thread
 *   ComposeUi ui = ComposeUi.of(activity);
 *   ui.dump();                          // the tree as indented text, e.g. Button "Войти" (disabled)
 *   ui.type("Email", "a@b.c");          // calls the onValueChange of the field labelled Email
 *   ui.click("Войти");                  // clicks the nearest clickable node showing that text
 *   ui.toggle("Chrome");                // flips the switch in the row that shows that text
 *   ui.back();                          // pops the NavHost back stack, else finishes the Activity
 *   ui.deliverResult(uri);              // answers the pending launcher request (picked image Uri,
 *                                       // or new activity.ConnectResult(-1) for VPN consent)
 *   ui.idle();                          // runs the main looper (effects, collectAsState) and
 *                                       // pending recompositions; actions above idle by themselves
 *   ui.waitFor("Главная", 5000);        // idles until the text shows (work on other threads)
 *   ui.settle(5000);                    // idles until the tree stops changing
 * </pre>
 * State writes (runtime.MutableValue) recompose on the main looper; effects run on
 * Dispatchers.Main. Under Robolectric the main looper runs when idle() is called, and its clock
 * stands still but for waitFor and settle, which move it on by the time that passes.
 *
 * <p>For composable code (every composer name is one object, pass it on as is):
 * <pre>
 *   remember:        Object v = composer.G(); if (v == H.l_2.a) { v = ...; composer.a0(v); }
 *   state:           new runtime.MutableValue(initial) (getValue/setValue), new compose.ScreenSelector(0)
 *   collectAsState:  runtime.Effects.collectAsState(stateFlow, composer)   (a compose.ReadableState)
 *   LaunchedEffect:  runtime.Effects.launchedEffect(key, suspendBlock, composer)
 *   NavHost:         NavController nc = navigation.NavController.remember(composer);
 *                    navigation.NavController.navHost(nc, "login", graphBuilder, composer);
 *   launcher:        c.f_2 l = c.f_2.remember(onResult, composer); ... l.launch(input);
 *   Scaffold:        material.AppBars.scaffold(topBar, snackbarHost, content(padding), composer)
 *   Snackbar:        androidx.compose.material3.SnackbarHostState: showSnackbar(text), host(composer)
 *   Switch:          material.Buttons.switchButton(checked, onCheckedChange, modifier, enabled, composer)
 *   Clipboard:       new platform.ClipboardAccess(context).setText(text)
 * </pre>
 */
public final class ComposeUi {
    private static final Map<Activity, ComposeUi> SCREENS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final List<ComposeUi> LIVE = new CopyOnWriteArrayList<>();

    private final Activity activity;
    private final H.p_2 composer = new H.p_2(this);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean posted = new AtomicBoolean();
    private volatile boolean dirty;
    private boolean composing;
    private boolean disposed;
    private Function2 content;
    private UiNode tree = new UiNode("Root");

    /** The NavHost's controller, for back(). */
    public navigation.NavController navController;
    /** The launcher whose request waits for deliverResult. */
    public c.f_2 pendingLauncher;

    private ComposeUi(Activity activity) {
        this.activity = activity;
    }

    /** Sets the composable content (a Function2 of composer and changed flags) of activity. */
    public static ComposeUi setContent(Activity activity, Function2 content) {
        ComposeUi ui = SCREENS.get(activity);
        if (ui == null) {
            ui = new ComposeUi(activity);
            SCREENS.put(activity, ui);
            LIVE.add(ui);
            ComposeUi owner = ui;
            activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) {
                    owner.dispose();
                }
            });
        }
        ui.content = content;
        ui.recompose();
        return ui;
    }

    /** The composition that activity set, or null. */
    public static ComposeUi of(Activity activity) {
        return SCREENS.get(activity);
    }

    /** Marks every open composition for recomposition on the main looper. */
    public static void invalidateAll() {
        // Every open composition is marked, whatever state it read; Compose invalidates only the
        // scopes that read it.
        for (ComposeUi ui : LIVE) {
            ui.dirty = true;
            if (ui.posted.compareAndSet(false, true)) {
                ui.main.post(() -> {
                    ui.posted.set(false);
                    if (ui.dirty) {
                        ui.recompose();
                    }
                });
            }
        }
    }

    private void recompose() {
        if (composing || disposed || content == null) {
            return;
        }
        composing = true;
        dirty = false;
        try {
            // Each pass composes the whole content anew; Compose redoes only the invalidated
            // scopes.
            tree = composer.compose(content, new H.o0(Collections.<runtime.LocalKey, Object>singletonMap(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, activity)));
        } finally {
            composing = false;
        }
    }

    private void dispose() {
        disposed = true;
        LIVE.remove(this);
        SCREENS.remove(activity);
        composer.dispose();
    }

    /** Runs the main looper and the recompositions it asks for until nothing is pending. */
    public ComposeUi idle() {
        runMainLooper(0);
        for (int i = 0; dirty && i < 100; i++) {
            recompose();
            runMainLooper(0);
        }
        return this;
    }

    /** Runs the main looper, first moving its clock on by advanceMillis (delays then end). */
    private static void runMainLooper(long advanceMillis) {
        try {
            Class<?> looper = Class.forName("org.robolectric.shadows.ShadowLooper");
            if (advanceMillis > 0) {
                looper.getMethod("idleMainLooper", long.class).invoke(null, advanceMillis);
            } else {
                looper.getMethod("idleMainLooper").invoke(null);
            }
        } catch (ClassNotFoundException e) {
            // on a device the main looper runs by itself
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tree as indented text, one node a line. */
    public String dump() {
        idle();
        StringBuilder sb = new StringBuilder();
        for (UiNode child : tree.children) {
            child.print(sb, "");
        }
        if (pendingLauncher != null) {
            sb.append("[waiting for an activity result: ").append(pendingLauncher.input).append("]\n");
        }
        return sb.toString();
    }

    /** Clicks the nearest clickable node that shows text (its own text, a child's or a label). */
    public ComposeUi click(String text) {
        ArrayDeque<UiNode> path = find(text, null);
        for (UiNode node : path) {
            Function0 handler = node.clickHandler();
            if (handler != null) {
                if (!node.enabled || !node.clickEnabled()) {
                    throw new IllegalStateException("\"" + text + "\" is disabled\n" + dump());
                }
                handler.invoke();
                return idle();
            }
        }
        throw new IllegalStateException("\"" + text + "\" is not clickable\n" + dump());
    }

    /** Types value into the text field labelled label (replacing its text). */
    public ComposeUi type(String label, String value) {
        UiNode field = find(label, "TextField").peek();
        if (!field.enabled) {
            throw new IllegalStateException("field \"" + label + "\" is disabled\n" + dump());
        }
        field.onValueChange.invoke(value);
        return idle();
    }

    /** Flips the switch next to text (the first switch in the smallest part of the tree holding both). */
    public ComposeUi toggle(String text) {
        for (UiNode node : find(text, null)) {
            UiNode control = firstSwitch(node);
            if (control != null) {
                if (control.onValueChange != null) {
                    control.onValueChange.invoke(!control.checked);
                    return idle();
                }
                return click(text);
            }
        }
        throw new IllegalStateException("no switch next to \"" + text + "\"\n" + dump());
    }

    private static UiNode firstSwitch(UiNode node) {
        if (node.kind.equals("Switch")) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = firstSwitch(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The back key: pops the NavHost back stack, or finishes the Activity on its last screen. */
    public ComposeUi back() {
        idle();
        if (navController == null || !navController.clearBackStack()) {
            activity.finish();
        }
        return idle();
    }

    /** Answers the pending launcher request with result (a Uri, an activity.ConnectResult ...). */
    public ComposeUi deliverResult(Object result) {
        idle();
        c.f_2 launcher = pendingLauncher;
        if (launcher == null) {
            throw new IllegalStateException("no activity result is awaited\n" + dump());
        }
        pendingLauncher = null;
        launcher.deliver(result);
        return idle();
    }

    /** Idles until text shows somewhere in the tree, at most timeoutMillis. */
    public ComposeUi waitFor(String text, long timeoutMillis) {
        long now = System.currentTimeMillis();
        long deadline = now + timeoutMillis;
        while (!dump().contains(text)) {
            if (now > deadline) {
                throw new AssertionError("\"" + text + "\" did not show\n" + dump());
            }
            now = pass(now);
        }
        return this;
    }

    /** Idles until the tree has not changed for 300 ms, at most timeoutMillis. */
    public ComposeUi settle(long timeoutMillis) {
        long now = System.currentTimeMillis();
        long deadline = now + timeoutMillis;
        long quietSince = now;
        String last = dump();
        while (now < deadline && now - quietSince < 300) {
            now = pass(now);
            String current = dump();
            if (!current.equals(last)) {
                last = current;
                quietSince = now;
            }
        }
        return this;
    }

    /** Sleeps a little, then moves the main looper's clock on by the time since since; returns now. */
    private static long pass(long since) {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long now = System.currentTimeMillis();
        runMainLooper(now - since);
        return now;
    }

    /** Path from the first node showing text (of the given kind, if any) up to the root. */
    private ArrayDeque<UiNode> find(String text, String kind) {
        idle();
        ArrayDeque<UiNode> path = new ArrayDeque<>();
        if (search(tree, text, kind, path, false) || search(tree, text, kind, path, true)) {
            return path;
        }
        throw new IllegalStateException("nothing shows \"" + text + "\"\n" + dump());
    }

    private static boolean search(UiNode node, String text, String kind, ArrayDeque<UiNode> path, boolean byLabel) {
        path.push(node);
        boolean kindOk = kind == null || node.kind.equals(kind);
        if (kindOk && (text.equals(node.text) || (byLabel && text.equals(node.label())))) {
            return true;
        }
        for (UiNode child : node.children) {
            if (search(child, text, kind, path, byLabel)) {
                return true;
            }
        }
        path.pop();
        return false;
    }
}

package com.pelnolor.app;

import android.content.Intent;
import android.net.Uri;
import compose.ComposeUi;
import java.io.File;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a user sees it: MainActivity started, its screen printed, then each action of the
 * system property "actions" ("type Label=value; click Text; toggle Text; back; wait Text; pick PATH;
 * show") done and the screen printed again, with what the app opened outside itself (pages, other
 * apps, the share chooser) and its latest toast. Run by Launcher, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeUi ui = ComposeUi.of(activity).settle(5000);
        System.out.println(ui.dump());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        int toasts = 0;
        // Actions are split at semicolons. Blank entries, including the one an unset property
        // gives, are skipped.
        for (String action : System.getProperty("actions", "").split(";")) {
            String a = action.trim();
            if (a.isEmpty()) continue;
            // The verb is the first word and the trimmed rest is its argument, so labels may
            // contain spaces.
            String verb = a.split(" ", 2)[0];
            String arg = a.substring(verb.length()).trim();
            switch (verb) {
                // Split at the first '=', so the value may itself contain '='. An argument without
                // '=' throws.
                case "type": ui.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "click": ui.click(arg); break;
                case "toggle": ui.toggle(arg); break;
                case "back": ui.back(); break;
                case "wait": ui.waitFor(arg, 10000); break;
                // The path is delivered as a file URI to the pending launcher, as if the user had
                // picked it.
                case "pick": ui.deliverResult(Uri.fromFile(new File(arg))); break;
                case "show": break;
                default: throw new IllegalArgumentException("unknown action: " + a);
            }
            // Every action, show included, lets the UI settle before the screen is printed.
            ui.settle(5000);
            System.out.println("> " + a + "\n" + ui.dump());
            // Drains every activity started since the last action. An EXTRA_INTENT marks a
            // chooser, and the text of its inner intent is printed.
            for (Intent opened; (opened = app.getNextStartedActivity()) != null; ) {
                Intent shared = opened.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                System.out.println(shared != null ? "[chooser: \"" + shared.getStringExtra(Intent.EXTRA_TEXT) + "\"]"
                        : "[opened: " + opened.getAction() + " " + Objects.toString(opened.getDataString(), opened.getPackage()) + "]");
            }
            // The count is remembered, so each toast is printed once, after the action that showed
            // it.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[toast: \"" + ShadowToast.getTextOfLatestToast() + "\"]");
            }
        }
    }
}

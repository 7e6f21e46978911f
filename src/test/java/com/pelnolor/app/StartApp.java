package com.pelnolor.app;

import compose.ComposeUi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app as a user sees it: MainActivity started, its screen printed, then each action of the
 * system property "actions" ("type Label=value; click Text; toggle Text; back; wait Text; show")
 * done and the screen printed again. Run by Launcher, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeUi ui = ComposeUi.of(activity).settle(5000);
        System.out.println(ui.dump());
        for (String action : System.getProperty("actions", "").split(";")) {
            String a = action.trim();
            if (a.isEmpty()) continue;
            String verb = a.split(" ", 2)[0];
            String arg = a.substring(verb.length()).trim();
            switch (verb) {
                case "type": ui.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                case "click": ui.click(arg); break;
                case "toggle": ui.toggle(arg); break;
                case "back": ui.back(); break;
                case "wait": ui.waitFor(arg, 10000); break;
                case "show": break;
                default: throw new IllegalArgumentException("unknown action: " + a);
            }
            ui.settle(5000);
            System.out.println("> " + a + "\n" + ui.dump());
        }
    }
}

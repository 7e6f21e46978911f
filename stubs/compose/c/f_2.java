package c;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose toolkit: ManagedActivityResultLauncher (rememberLauncherForActivityResult
 * is {@link #remember}). launch records the request; the screen's deliverResult answers it.
 */
public final class f_2 {
    private final compose.ComposeUi ui;
    private Function1 onResult;
    /** What the last launch asked for (a mime type, an Intent ...). */
    public Object input;

    private f_2(compose.ComposeUi ui) {
        this.ui = ui;
    }

    /** onResult gets the delivered result; the latest onResult is the one called. */
    public static f_2 remember(Function1 onResult, runtime.SlotComposer composer) {
        composer.startReplaceGroup(-1408504823);
        Object slot = composer.rememberedValue();
        if (slot == runtime.RememberSlots.EMPTY) {
            slot = new f_2(composer.ui);
            composer.updateRememberedValue(slot);
        }
        composer.endGroup(false);
        f_2 launcher = (f_2) slot;
        launcher.onResult = onResult;
        return launcher;
    }

    public void launch(Object input) {
        this.input = input;
        // Only one request waits; a second launch replaces the first.
        ui.pendingLauncher = this;
    }

    /** Hands result to the caller's onResult. */
    public void deliver(Object result) {
        onResult.invoke(result);
    }
}

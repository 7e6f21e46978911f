package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that opens an activity-result launcher. Kind 2, the only one used, is the photo
 * picker: it asks for any image, and the picker's result is the image's Uri or null.
 */
public final class LauncherAction implements Function0 {
    public final c.f_2 launcher;

    /**
     * kind is not stored, so every instance launches the same request.
     */
    public LauncherAction(int kind, c.f_2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}

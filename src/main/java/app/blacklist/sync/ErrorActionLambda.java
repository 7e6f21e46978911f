/*
 * Draws a refresh icon for an error-state button as a two-argument composable callback, and the
 * kind fixed at construction picks which description string the icon gets. UPDATE and RETRY are
 * the only instances created here. Each call either skips its group or emits the icon.
 */
package app.blacklist.sync;

import material.IconComposable;

import runtime.Composer;

import icons.AppIcons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ErrorActionLambda implements Function2 {
    public static final ErrorActionLambda UPDATE = new ErrorActionLambda(0);
    public static final ErrorActionLambda RETRY  = new ErrorActionLambda(1);

    /**
     * 0 selects the UPDATE description, and any other value falls through to the RETRY branch.
     */
    public final int kind;

    public ErrorActionLambda(final int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:
                final Composer composer = (Composer)obj;
                // Skips only when the low two bits of the flags equal 2 and the composer is
                // skipping: flags 2 give 2 & 3 = 2 and skip, while flags 3 give 3 and draw the
                // icon again.
                if ((((Number)obj2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    IconComposable.icon(AppIcons.refresh(), "Обновить", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            default:
                final Composer retryComposer = (Composer)obj;
                if ((((Number)obj2).intValue() & 0x3) == 0x2 && retryComposer.getSkipping()) {
                    retryComposer.skipToGroupEnd();
                }
                else {
                    IconComposable.icon(AppIcons.refresh(), "Повторить", null, 0L, retryComposer, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}

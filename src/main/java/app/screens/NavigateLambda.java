/*
 * Bundles navigation actions as zero-argument callbacks over one NavController, with kind choosing
 * the action. Kind 0 moves to "main" and kind 4 to "login"; each launches single-top and pops the
 * back stack up to destination id 0 inclusive. Kinds 1 to 3 push "subscription", "split" and
 * "referral" with no options. Every other kind clears the back stack, and each branch returns
 * Unit.
 */
package app.screens;

import kotlin.Unit;

import navigation.NavController;
import navigation.NavOptionsBuilder;
import navigation.NavOptionsScope;
import navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function0;

public final class NavigateLambda implements Function0 {
    public final int kind;
    public final NavController navController;

    public NavigateLambda(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavController navController = this.navController;
                // Only forces a NullPointerException here if the controller is null, before any
                // options are built.
                navController.getClass();
                NavOptionsScope scope = new NavOptionsScope();
                // MappingFunction(0) is the configure block that marks the pop-up-to entry
                // inclusive, so destination 0 itself is removed as well.
                scope.popUpTo(0, new MappingFunction(0));
                scope.launchSingleTop = true;
                // The scope's values are copied into its builder field by field, so a change made
                // to the scope after these copies would not reach the built options.
                boolean launchSingleTop = scope.launchSingleTop;
                NavOptionsBuilder navOptionsBuilder = scope.builder;
                navOptionsBuilder.launchSingleTop = launchSingleTop;
                navOptionsBuilder.restoreState = scope.restoreState;
                int popUpToId = scope.popUpToId;
                boolean inclusive = scope.popUpToInclusive;
                boolean saveState = scope.popUpToSaveState;
                navOptionsBuilder.popUpToId = popUpToId;
                navOptionsBuilder.popUpToInclusive = inclusive;
                navOptionsBuilder.popUpToSaveState = saveState;
                NavController.navigate(navController, "main", navOptionsBuilder.build(), 4);
                return Unit.INSTANCE;
            case 1:
                NavController.navigate(this.navController, "subscription", null, 6);
                return Unit.INSTANCE;
            case 2:
                NavController.navigate(this.navController, "split", null, 6);
                return Unit.INSTANCE;
            case 3:
                NavController.navigate(this.navController, "referral", null, 6);
                return Unit.INSTANCE;
            case 4:
                NavController navController2 = this.navController;

                navController2.getClass();
                // Builds the same options as kind 0 directly on a fresh builder: single-top, no
                // state restore, pop up to id 0 inclusive, and saveState taken from a fresh
                // PopUpToBuilder's default.
                NavOptionsBuilder apply = new NavOptionsBuilder();
                PopUpToBuilder forRoute = new PopUpToBuilder();
                forRoute.inclusive = true;

                boolean popInclusive = forRoute.inclusive;
                boolean popSaveState = forRoute.saveState;

                apply.launchSingleTop = true;
                apply.restoreState = false;
                apply.popUpToId = 0;
                apply.popUpToInclusive = popInclusive;
                apply.popUpToSaveState = popSaveState;

                NavController.navigate(navController2, "login", apply.build(), 4);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5, 6 and the default all do the same thing, so any kind above 4 clears the
                // back stack.
                this.navController.clearBackStack();
                return Unit.INSTANCE;
            case 6:
                this.navController.clearBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.clearBackStack();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Collects session events from a flow and reacts to them by sending the user to the login route.
 * For the login-required and session-expired events it navigates to "login" single-top, without
 * restoring state, popping the back stack up to id 0 inclusive, then returns Unit without
 * suspending. Any other event throws NoWhenBranchMatchedException, so a new event type makes emit
 * throw until it gets a branch here.
 */
package app.screens;

import kotlin.NoWhenBranchMatchedException;

import com.pelnolor.app.core.network.SessionEvent;

import kotlin.Unit;

import navigation.NavController;
import navigation.NavOptionsBuilder;
import navigation.PopUpToBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class SessionEventCollector implements FlowCollector {
    public final NavController navController;

    public SessionEventCollector(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SessionEvent sessionEvent = (SessionEvent) (Object) (obj);
        // Compared by equality against the two singleton instances, so only these objects take the
        // navigation path.
        if (Intrinsics.areEqual(sessionEvent, SessionEvent.LoginRequired.INSTANCE) || Intrinsics.areEqual(sessionEvent, SessionEvent.SessionExpired.INSTANCE)) {
            NavController navController = (NavController) (this.navController);

            navController.getClass();
            NavOptionsBuilder apply = new NavOptionsBuilder();

            PopUpToBuilder forRoute = new PopUpToBuilder();
            forRoute.inclusive = true;
            boolean inclusive = forRoute.inclusive;
            boolean saveState = forRoute.saveState;

            // Same options as the login branch of NavigateLambda; keep the two in step if either
            // changes.
            apply.launchSingleTop = true;
            apply.restoreState = false;
            apply.popUpToId = 0;
            apply.popUpToInclusive = inclusive;
            apply.popUpToSaveState = saveState;

            NavController.navigate(navController, "login", apply.build(), 4);
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

}

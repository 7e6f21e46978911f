/*
 * Packs four no-argument actions into one Function0 type, and kind chooses the branch when invoke
 * runs. The branches forward a server id, toggle an app in the blacklist, start a plan purchase,
 * or run an HTTP/2 frame-reading loop. The first constructor takes a caller-chosen kind, and the
 * second always builds kind 3 for the frame loop. The toggle and purchase branches update a
 * MutableStateFlow through a compare-and-set retry loop, then launch a coroutine in the owner's
 * viewModelScope.
 */
package app.blacklist.sync;

import app.billing.StartPurchase;
import app.billing.SubscriptionUiState;
import app.billing.SubscriptionViewModel;
import app.blacklist.repo.BlacklistRepository;
import app.blacklist.repo.BlacklistState;
import app.blacklist.repo.DelayedStatusUpdater;

import com.pelnolor.app.core.network.PlanDto;
import com.pelnolor.app.core.network.VpnServerDto;

import java.io.IOException;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import appdata.InstalledApp;

import kotlinx.coroutines.flow.MutableStateFlow;

import http2.Http2Connection;
import http2.Http2Reader;

import kotlin.collections.SetsKt;

import okhttp3.internal.Util;

public final class ServerActions implements Function0 {
    public final int kind;
    /**
     * Depending on kind, this is a Function1 callback, a BlacklistRepository, a
     * SubscriptionViewModel or an Http2Reader, and each branch casts it without checking.
     */
    public final Object owner;
    public final Object input;

    public ServerActions(Object vm, int id, Object arg) {
        this.kind = id;
        this.owner = vm;
        this.input = arg;
    }

    /**
     * Stores the reader as owner and the connection as input, the reverse of the parameter order,
     * because the default branch reads them that way round.
     */
    public ServerActions(Http2Connection connection, Http2Reader reader) {
        this.kind = 3;
        this.owner = reader;
        this.input = connection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Server click: pass the server id to the callback
                String serverId = ((VpnServerDto) this.input).getId();
                ((Function1) this.owner).invoke(serverId);
                return Unit.INSTANCE;
            case 1:
                // Blacklist item toggle
                String packageName = ((InstalledApp) this.input).packageName;
                BlacklistRepository repo = (BlacklistRepository) this.owner;
                MutableStateFlow flow = repo.state;
                Object expected;
                Object value;
                BlacklistState newState;
                // Each pass recomputes the new set from a fresh read, and compareAndSet fails if
                // another writer changed the flow in between, so concurrent toggles are not lost.
                // Example: the set {a} with packageName b becomes {a, b}, and toggling b again
                // gives {a}.
                do {
                    expected = flow.getValue();
                    value = expected;
                    newState = (BlacklistState) value;
                    boolean selected = newState.selectedPackages.contains(packageName);
                    Set blocked = newState.selectedPackages;
                    Set newBlocked = selected ? SetsKt.minus(blocked, packageName) : SetsKt.plus(blocked, packageName);
                    newState = BlacklistState.copy(newState, null, newBlocked, false, null, 13);
                } while (!flow.compareAndSet(expected, newState));
                // Cancels the job started by the previous toggle before launching a new one, so
                // after rapid toggles only the job from the last toggle keeps running.
                Job syncJob = repo.syncJob;
                if (syncJob != null) {
                    syncJob.cancel(null);
                }
                repo.syncJob = BuildersKt.launch(ViewModelKt.getViewModelScope(repo), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStatusUpdater(repo, null));
                return Unit.INSTANCE;
            case 2:
                // Plan purchase
                SubscriptionViewModel subVm = (SubscriptionViewModel) this.owner;
                PlanDto planDto = (PlanDto) this.input;
                MutableStateFlow subFlow = subVm.uiStateFlow;
                var subState = (SubscriptionUiState) subFlow.getValue();
                // A tap while the state reports busy returns at once without starting a second
                // purchase.
                if (subState.busy) return Unit.INSTANCE;
                Object subExpected;
                Object subValue;
                SubscriptionUiState subStateCopy;
                do {
                    subExpected = subFlow.getValue();
                    subValue = subExpected;
                    subStateCopy = (SubscriptionUiState) subValue;
                    subStateCopy = SubscriptionUiState.copy(subStateCopy, null, null, true, false, null, 11);
                } while (!subFlow.compareAndSet(subExpected, subStateCopy));
                // Launched only after the state update has succeeded, and in the view model's
                // scope, so the purchase coroutine is cancelled together with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(subVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartPurchase(subVm, planDto, null));
                return Unit.INSTANCE;
            default:
                // HTTP/2 frame reading loop
                Http2Connection connection = (Http2Connection) this.input;
                Http2Reader reader = (Http2Reader) this.owner;
                try {
                    // The first frame is read with the flag true. A false result is routed through
                    // the IOException catch below, like any other read failure.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException io) {
                    // An IOException, including the missing-preface one, closes the connection
                    // with codes 2, 2 and the cause, then returns normally without rethrowing.
                    connection.close(2, 2, io);
                    Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable t) {
                    // Any other throwable closes the connection with codes 3, 3 and no cause, and
                    // is rethrown after the reader is closed.
                    connection.close(3, 3, null);
                    Util.closeQuietly(reader);
                    throw t;
                }
                // Normal end of the frame stream closes with codes 1, 9, and the reader is closed
                // quietly on all three paths.
                connection.close(1, 9, null);
                Util.closeQuietly(reader);
                return Unit.INSTANCE;
        }
    }
}

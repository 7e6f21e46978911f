/*
 * Groups the builder lambdas that screens hand to Compose and to coroutines, one per kind; each
 * reads its two captured objects, owner and dependency, cast to whatever that branch needs. Kind 0
 * registers the five routes of the navigation graph. Kinds 3, 5 and 6 fill lazy columns with
 * server groups, blacklisted apps and subscription plans. Kind 1 starts a token load and switches
 * screen, and kind 2 turns a picked image into a data URL and starts an avatar upload. Kind 4
 * removes a pending runnable from a main-thread handler, and the default reports a stored error
 * value.
 */
package app.screens;

import items.ItemKeyFactory;

import compose.ReadableState;
import compose.ScreenSelector;

import app.referral.screen.ListIndexAccessor;
import app.referral.screen.ReferralPlanListItem;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.blacklist.repo.BlacklistRepository;
import app.blacklist.repo.BlacklistState;

import app.billing.SubscriptionComposables;
import app.billing.SubscriptionScreenContent;
import app.billing.SubscriptionUiState;
import app.billing.SubscriptionViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.vpn2.LoadTokenJob;
import app.vpn2.VpnViewModel;

import lists.ItemInterval;

import app.blacklist.sync.ServersUiState;

import account.AccountUiState;
import account.AccountViewModel;
import account.AvatarUploadJob;

import handlers.MainHandler;

import errors.ErrorHolder;
import errors.ErrorSink;

import callbacks.PendingRunnable;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

import routes.ComposableRoutesKt;

import lambdas.ComposeLambda;

import lazy.LazyListBuilder;

import app.AppContainer;

import navigation.NavController;
import navigation.NavGraphBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.ViewModelKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

public final class ScreenBuilder implements Function1 {
    public final int kind;
    /**
     * Its meaning depends on kind: the app container, a view model, a state holder, a handler or
     * an error sink.
     */
    public final Object owner;
    /**
     * Second captured object, also cast per kind; an owner and dependency pair that does not match
     * the kind makes that branch's cast throw.
     */
    public final Object dependency;

    public ScreenBuilder(Object owner, int kind, Object dependency) {
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                NavGraphBuilder composable = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(composable, "$this$NavHost");
                NavController navController = (NavController) this.dependency;
                AppContainer appSession = (AppContainer) this.owner;
                // Login and main pass the container first and the controller second to
                // ScreenContent, while subscription, referral and split pass them the other way
                // round; keep each route's order when adding or moving one.
                ComposableRoutesKt.composable(composable, "login", new ComposeLambda(1947641223, new ScreenContent(appSession, navController, 0), true));
                NavController nc1 = (NavController) this.dependency;
                ComposableRoutesKt.composable(composable, "main", new ComposeLambda(1753418032, new ScreenContent(appSession, nc1, 1), true));
                NavController nc2 = (NavController) this.dependency;
                ComposableRoutesKt.composable(composable, "subscription", new ComposeLambda(1461032207, new ScreenContent(nc2, appSession, 2), true));
                NavController nc3 = (NavController) this.dependency;
                ComposableRoutesKt.composable(composable, "referral", new ComposeLambda(1168646382, new ScreenContent(nc3, appSession, 3), true));
                NavController nc4 = (NavController) this.dependency;
                ComposableRoutesKt.composable(composable, "split", new ComposeLambda(876260557, new ScreenContent(nc4, appSession, 4), true));
                return Unit.INSTANCE;
            case 1:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                VpnViewModel vpnViewModel = (VpnViewModel) this.owner;
                // The token load runs on the view model's scope, so it is cancelled with the view
                // model; select(1) runs straight away and does not wait for the launched job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTokenJob(vpnViewModel, id, null));
                ((ScreenSelector) this.dependency).select(1);
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.dependency;
                AccountViewModel accountViewModel = (AccountViewModel) this.owner;

                Uri uri = (Uri) obj;
                // A null Uri does nothing at all, and no state changes.
                if (uri != null) {
                    // Decodes the picked image, downscales it to at most 512 px and encodes it as a JPEG data URL.
                    Object dataUrlResult;

                    try {
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        if (input != null) {
                            try {
                                Bitmap decoded = BitmapFactory.decodeStream(input);

                                if (decoded == null) {
                                    dataUrlResult = null;
                                } else {
                                    // Worked example: a 2048x1024 image has maxSide 2048, so scale
                                    // is 0.25 and it becomes 512x256. An image with both sides at
                                    // most 512 keeps its size.
                                    int maxSide = Math.max(decoded.getWidth(), decoded.getHeight());

                                    if (maxSide > 512) {
                                        float scale = 512f / maxSide;
                                        decoded = Bitmap.createScaledBitmap(
                                                decoded,
                                                (int) (decoded.getWidth() * scale),
                                                (int) (decoded.getHeight() * scale),
                                                true
                                        );
                                    }
                                    Intrinsics.checkNotNull(decoded);

                                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                                    decoded.compress(Bitmap.CompressFormat.JPEG, 90, output);

                                    // NO_WRAP keeps the Base64 text on one line, so the data URL
                                    // contains no line breaks.
                                    dataUrlResult = "data:image/jpeg;base64," + Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
                                }
                            } catch (Throwable throwable) {
                                // Closes the stream, passing the error so that a close failure is
                                // attached to it, then rethrows into the outer catch.
                                CloseableKt.closeFinally(input, throwable);
                                throw throwable;
                            }
                            CloseableKt.closeFinally(input, null);
                        } else {
                            dataUrlResult = null;
                        }
                    } catch (Throwable throwable) {
                        // Any failure, whether in opening, decoding or compressing, becomes a
                        // Result failure instead of propagating, and turns into a null data URL
                        // below.
                        dataUrlResult = ResultKt.createFailure(throwable);
                    }

                    String dataUrl = dataUrlResult instanceof Failure ? null : (String) dataUrlResult;


                    // The upload starts only for a non-blank URL and only while the account state
                    // is not busy, so a second pick made while busy is dropped.
                    if (dataUrl != null && !StringsKt.isBlank(dataUrl)) {
                        if (!((AccountUiState) accountViewModel.state.getValue()).busy) {
                            MutableStateFlow stateFlow = accountViewModel.state;
                            Object updated;
                            // Compare-and-set loop: it re-reads the current state and retries
                            // until the copy built from that latest value is stored without a
                            // concurrent write landing in between.
                            do {
                                updated = stateFlow.getValue();
                            } while (!stateFlow.compareAndSet(updated, AccountUiState.copy((AccountUiState) updated, null, false, true, null, 3)));

                            BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarUploadJob(accountViewModel, dataUrl, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
                Intrinsics.checkNotNullParameter(lazyListBuilder, "$this$LazyColumn");
                ReadableState serversState = (ReadableState) this.owner;
                // The list is read once from the current state; the interval holds this snapshot,
                // and the count passed to add comes from the same list.
                List list = ((ServersUiState) serversState.getValue()).groups;
                // MappingFunction(6) keys each row by its group's country.
                MappingFunction mappingFunction = new MappingFunction(6);
                ReferralPlanListItem referralPlanListItem = new ReferralPlanListItem(list, (Function1) this.dependency, serversState, 1);
                lazyListBuilder.intervals.add(list.size(), new ItemInterval(new ItemKeyFactory(mappingFunction, 12, list), new ListIndexAccessor(1, list), new ComposeLambda(-632812321, referralPlanListItem, true)));
                return Unit.INSTANCE;
            case 4:
                Throwable cause = (Throwable) obj;
                MainHandler mainHandler = (MainHandler) this.owner;
                // Removes the pending runnable from the handler's queue whatever Throwable is
                // passed in.
                mainHandler.handler.removeCallbacks((PendingRunnable) this.dependency);
                return Unit.INSTANCE;
            case 5:
                LazyListBuilder lazyListBuilder5 = (LazyListBuilder) obj;
                Intrinsics.checkNotNullParameter(lazyListBuilder5, "$this$LazyColumn");
                ReadableState readableState4 = (ReadableState) this.owner;
                List list4 = ((BlacklistState) readableState4.getValue()).apps;
                // Rows are keyed by package name through MappingFunction(7).
                MappingFunction mappingFunction4 = new MappingFunction(7);
                ReferralPlanListItem referralPlanListItem4 = new ReferralPlanListItem(list4, (BlacklistRepository) this.dependency, readableState4, 2);
                lazyListBuilder5.intervals.add(list4.size(), new ItemInterval(new ItemKeyFactory(mappingFunction4, 13, list4), new ListIndexAccessor(2, list4), new ComposeLambda(-632812321, referralPlanListItem4, true)));
                return Unit.INSTANCE;
            case 6: // SubscriptionContent
                LazyListBuilder lazyListBuilder6 = (LazyListBuilder) obj;
                Intrinsics.checkNotNullParameter(lazyListBuilder6, "$this$LazyColumn");
                ReadableState readableState5 = (ReadableState) this.owner;
                List list5 = ((SubscriptionUiState) readableState5.getValue()).plans;
                // Plans are keyed by plan id. After the plan rows, two single items follow in this
                // order: the screen content bound to the view model and state, then the support
                // section.
                MappingFunction mappingFunction5 = new MappingFunction(8);
                final SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.dependency;
                ReferralPlanListItem referralPlanListItem5 = new ReferralPlanListItem(list5, subscriptionViewModel, readableState5, 3);
                lazyListBuilder6.intervals.add(list5.size(), new ItemInterval(new ItemKeyFactory(mappingFunction5, 14, list5), new ListIndexAccessor(3, list5), new ComposeLambda(-632812321, referralPlanListItem5, true)));
                LazyListBuilder.item(lazyListBuilder6, new ComposeLambda(-1170215977, new SubscriptionScreenContent(subscriptionViewModel, readableState5), true));
                LazyListBuilder.item(lazyListBuilder6, SubscriptionComposables.supportSection);
                return Unit.INSTANCE;
            default:
                Throwable it = (Throwable) obj;
                // Reports the holder's current value, not the Throwable that triggered the call.
                Object errorValue = ((ErrorHolder) this.dependency).value;
                ((ErrorSink) this.owner).report(errorValue);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Puts the two content lambdas of the subscription screen into one Function3, chosen by id. Id 0
 * builds, inside a list item, the control whose click calls restore(). Any other id builds the
 * screen body for a given padding. Both lambdas read the shared uiState holder and call into
 * SubscriptionViewModel. The body shows a status card when a status is set, then takes one of
 * three branches depending on the plan list and the busy flag. The non-empty branch fills a
 * LazyColumn from a ScreenBuilder made from the same state and view model.
 */
package app.billing;

import A0.K_2;

import E.G0_2;
import E.I0_2;
import E.N1_2;
import E.V1;
import E.W1_2;
import E.y_2;

import H.X0_2;
import H.d0_2;
import H.o0;
import H.p_2;

import T.o_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.auth.ui.AuthScreenSlots;
import app.auth.ui.BoundMethodReference;
import app.blacklist.sync.ServerCardContent;
import app.screens.ScreenBuilder;

import com.pelnolor.app.core.network.SubscriptionStatusDto;

import q.N_2;
import q.O_2;
import q.u_2;
import q.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionScreenContent implements Function3 {
    // Selects which of the merged content lambdas runs.
    public final int id;
    public final d0_2 uiState;
    public final SubscriptionViewModel viewModel;

    /**
     * The constructor chosen by argument order fixes id: (viewModel, state) gives 0 and (state,
     * viewModel) gives 1. Swapping the arguments at a call site therefore switches which lambda
     * runs.
     */
    public SubscriptionScreenContent(SubscriptionViewModel subscriptionViewModel, d0_2 d0_2Var) {
        this.id = 0;
        this.viewModel = subscriptionViewModel;
        this.uiState = d0_2Var;
    }

    public SubscriptionScreenContent(d0_2 d0_2Var, SubscriptionViewModel subscriptionViewModel) {
        this.id = 1;
        this.uiState = d0_2Var;
        this.viewModel = subscriptionViewModel;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (id) {
            case 0:
                {
                    r.c_2 itemScope = (r.c_2) obj;
                    p_2 composer = (p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The body is skipped only when changed has bit 16 set, bit 1 clear, and
                    // composer.x() is true. For example, changed 16 gives 16 & 17 = 16 and
                    // consults x(), while changed 17 stays 17 and always builds.
                    if ((changed & 17) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(-1350618448);
                        SubscriptionViewModel model = this.viewModel;
                        boolean modelChanged = composer.h(model);
                        Object restoreAction = composer.G();
                        // A new bound reference to restore() is built when h(model) is true or G()
                        // returns H.l_2.a, and it is then passed to a0. Otherwise the object G()
                        // returned is reused, so the callback stays the same while the view model
                        // is unchanged.
                        if (modelChanged || restoreAction == H.l_2.a) {
                            BoundMethodReference reference = new BoundMethodReference(0, model, SubscriptionViewModel.class, "restore", "restore()V", 0, 3);
                            composer.a0(reference);
                            restoreAction = reference;
                        }
                        FunctionReferenceImpl onRestore = (FunctionReferenceImpl) restoreAction;
                        // Every Q call in this class is matched by a later p(false); this pair
                        // brackets the caching step for the restore callback.
                        composer.p(false);
                        d0_2 state = this.uiState;
                        // The control is disabled while restoring is true.
                        // SubscriptionViewModel.restore() sets restoring before launching the
                        // purchase check, so further presses are blocked until a later state
                        // update sets it back to false.
                        boolean enabled = !((SubscriptionUiState) state.getValue()).restoring;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        I0_2.f((Function0) onRestore, fillMaxWidth, enabled, null, null, null, null, null, null,
                                P.f_2.b(134112713, new AuthScreenSlots(state, 1), composer), composer, 805306416, 504);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    N_2 padding = (N_2) obj;
                    p_2 composer = (p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(padding, "padding");
                    // If bits 2 and 4 of changed are both clear, bit 4 or bit 2 is added depending
                    // on f(padding). The body is skipped only when the result masked with 0x13
                    // equals 18. Example: changed 16 with f false gives 18 and consults x(); with
                    // f true it gives 20, which masks to 16, and the column is built.
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        T.l_2 modifier = T.l_2.a;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                        o_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(fillMaxSize, padding);
                        // Emits a column holding the status card and the plan list.
                        w_2 columnMeasurePolicy = u_2.a(q.m_2.c, T.b_2.o, composer, 0);
                        int compositeKeyHash = composer.P_3;
                        o0 localMap = composer.m();
                        o_2 materializedModifier = T.a_2.d(composer, paddedModifier);
                        r0.j_2.c.getClass();
                        r0.n_2 nodeFactory = r0.i_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        H.d_2.Q(composer, columnMeasurePolicy, r0.i_2.e);
                        H.d_2.Q(composer, localMap, r0.i_2.d);
                        r0.h_2 setCompositeKeyHash = r0.i_2.f;
                        // updateKeyHash runs when composer.O is true or when G() differs from the
                        // current compositeKeyHash.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            support.KeyHashes.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        H.d_2.Q(composer, materializedModifier, r0.i_2.c);
                        X0_2 state = this.uiState;
                        SubscriptionStatusDto status = ((SubscriptionUiState) state.getValue()).status;
                        composer.Q(-1072402848);
                        // The status card is built only for a non-null status. Its content
                        // receives that status and its getHasActive value.
                        if (status != null) {
                            boolean hasActive = status.getHasActive();
                            I0_2.b(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a,
                                    16, 8), v.e_2.a(14), I0_2.i(((E.w_2) composer.k(y_2.a)).p, composer, 0), null, null,
                                    P.f_2.b(1383896648, new ServerCardContent(2, status, hasActive), composer), composer, 196614);
                        }
                        composer.p(false);
                        boolean empty = ((SubscriptionUiState) state.getValue()).plans.isEmpty();
                        T.e_2 centerHorizontally = T.b_2.p;
                        // Three outcomes depend on plans and busy. An empty list while busy calls
                        // G0_2.a with 64 passed to a_2.j, centred horizontally. An empty list
                        // while not busy shows the fixed message with 32 passed to a_2.j. Any
                        // non-empty list builds the LazyColumn, and busy is then ignored.
                        if (empty && ((SubscriptionUiState) state.getValue()).busy) {
                            composer.Q(1116549602);
                            G0_2.a(androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 64, 0.0F, 0.0F, 13)
                                    .h(new HorizontalAlignElement(centerHorizontally)), 0L, 0.0F, 0L, 0, composer, 0, 30);
                            composer.p(false);
                        } else if (((SubscriptionUiState) state.getValue()).plans.isEmpty()) {
                            composer.Q(1116839607);
                            K_2 bodyStyle = ((V1) composer.k(W1_2.a)).k;
                            long textColor = ((E.w_2) composer.k(y_2.a)).s;
                            N1_2.b("Тарифы не загружены",
                                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 32, 0.0F, 0.0F, 13)
                                    .h(new HorizontalAlignElement(centerHorizontally)), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, bodyStyle, composer, 6, 0, 65528);
                            composer.p(false);
                        } else {
                            composer.Q(1117379131);
                            float horizontalPadding = 16;
                            O_2 contentPadding = new O_2(horizontalPadding, 4, horizontalPadding, 24);
                            q.j_2 itemSpacing = new q.j_2(12);
                            composer.Q(-1072322035);
                            boolean stateChanged = composer.f(state);
                            SubscriptionViewModel model = this.viewModel;
                            boolean inputsChanged = stateChanged | composer.h(model);
                            Object listContent = composer.G();
                            // The list content is rebuilt when f(state) or h(model) is true, or
                            // when G() returns H.l_2.a. The non-short-circuit | makes sure both f
                            // and h are called on every pass.
                            if (inputsChanged || listContent == H.l_2.a) {
                                listContent = new ScreenBuilder(state, 6, model);
                                composer.a0(listContent);
                            }
                            Function1 content = (Function1) listContent;
                            composer.p(false);
                            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, itemSpacing, null, null, false, content, composer, 24582, 234);
                            composer.p(false);
                        }
                        // p(true) pairs with the U() call made before the column's children; both
                        // run on every path through the building branch.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

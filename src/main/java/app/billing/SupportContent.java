/*
 * Puts three content lambdas for the support block into one Function3, chosen by id through shared
 * singletons. Ids 0 and 1 show the fixed texts of the two contact buttons; any other id builds the
 * whole support item. The item lays out a heading, a row of two buttons and a note. Each button
 * gets an OpenLinkAction for the current context and its label from SubscriptionComposables, which
 * wraps ids 0 and 1 of this class.
 */
package app.billing;

import A0.K_2;

import E.I0_2;
import E.N1_2;
import E.V1;
import E.W1_2;
import E.w_2;
import E.y_2;

import H.X_2;
import H.Y0_2;
import H.o0;

import T.o_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q.T_2;
import q.U_2;
import q.V_2;

public final class SupportContent implements Function3 {
    /**
     * SubscriptionComposables wraps MAX_BUTTON as maxLabel, TELEGRAM_BUTTON as telegramLabel and
     * SUPPORT_ITEM as supportSection.
     */
    public static final SupportContent MAX_BUTTON = new SupportContent(0);
    public static final SupportContent TELEGRAM_BUTTON = new SupportContent(1);
    public static final SupportContent SUPPORT_ITEM = new SupportContent(2);

    // Selects which of the merged content lambdas runs.
    public final int id;

    public SupportContent(int i) {
        this.id = i;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                {
                    V_2 rowScope = (V_2) obj;
                    H.p_2 composer = (H.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    // The label is skipped only when changed has bit 16 set, bit 1 clear, and
                    // composer.x() is true. Changed 16 gives 16 & 17 = 16 and consults x(), while
                    // changed 0 gives 0 and always builds.
                    if ((changed & 17) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        N1_2.b("Max", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3072, 122878);
                    }
                    return unit;
                }
            case 1:
                {
                    V_2 rowScope = (V_2) obj;
                    H.p_2 composer = (H.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    if ((changed & 17) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        N1_2.b("Telegram", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3072, 122878);
                    }
                    return unit;
                }
            default:
                {
                    r.c_2 itemScope = (r.c_2) obj;
                    H.p_2 composer = (H.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        T.l_2 modifier = T.l_2.a;
                        // q.e_2.a is called three times with c_2.b(modifier, n): n is 20 before
                        // the heading, then 8 after the heading and 8 after the button row.
                        q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 20));
                        Y0_2 typographyLocal = W1_2.a;
                        // The heading and the note share colour field s of the y_2.a value but use
                        // typography fields i and l respectively.
                        K_2 titleStyle = ((V1) composer.k(typographyLocal)).i;
                        Y0_2 colorSchemeLocal = y_2.a;
                        N1_2.b("Проблемы с оплатой?", null, ((w_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                        float spacing = 8;
                        q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                        // The context from AndroidCompositionLocals_androidKt.b is both the cache
                        // key for each action and the object OpenLinkAction starts activities on.
                        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        q.d_2 arrangement = q.m_2.a;
                        // Emits a row holding the two contact buttons.
                        U_2 rowMeasurePolicy = T_2.a(new q.j_2(10), T.b_2.m, composer, 6);
                        int compositeKeyHash = composer.P_3;
                        o0 localMap = composer.m();
                        o_2 materializedModifier = T.a_2.d(composer, fillMaxWidth);
                        r0.j_2.c.getClass();
                        r0.n_2 nodeFactory = r0.i_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        H.d_2.Q(composer, rowMeasurePolicy, r0.i_2.e);
                        H.d_2.Q(composer, localMap, r0.i_2.d);
                        r0.h_2 setCompositeKeyHash = r0.i_2.f;
                        // updateKeyHash runs when composer.O is true or when G() differs from
                        // compositeKeyHash.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            support.KeyHashes.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        H.d_2.Q(composer, materializedModifier, r0.i_2.c);
                        V_2 row = V_2.a_3;
                        // Q(2084919917) and the next p(false) bracket the first cached action;
                        // Q(2084939134) brackets the second.
                        composer.Q(2084919917);
                        boolean contextChanged = composer.h(context);
                        Object maxAction = composer.G();
                        X_2 empty = H.l_2.a;
                        // A fresh OpenLinkAction(context, 0) is built when h(context) is true or
                        // G() returns H.l_2.a, then passed to a0. Otherwise the stored one is
                        // reused, so a new context gives both buttons new actions.
                        if (contextChanged || maxAction == empty) {
                            maxAction = new OpenLinkAction(context, 0);
                            composer.a0(maxAction);
                        }
                        Function0 onMaxClick = (Function0) maxAction;
                        composer.p(false);
                        I0_2.f(onMaxClick, V_2.a(row, modifier), false, null, null, null, null, null, null, SubscriptionComposables.maxLabel, composer, 805306368, 508);
                        composer.Q(2084939134);
                        boolean contextChanged2 = composer.h(context);
                        Object telegramAction = composer.G();
                        // This repeats the caching above with id 1 under its own Q key, so the two
                        // buttons keep separate actions.
                        if (contextChanged2 || telegramAction == empty) {
                            telegramAction = new OpenLinkAction(context, 1);
                            composer.a0(telegramAction);
                        }
                        Function0 onTelegramClick = (Function0) telegramAction;
                        composer.p(false);
                        I0_2.f(onTelegramClick, V_2.a(row, modifier), false, null, null, null, null, null, null, SubscriptionComposables.telegramLabel, composer, 805306368, 508);
                        composer.p(true);
                        q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                        K_2 noteStyle = ((V1) composer.k(typographyLocal)).l;
                        N1_2.b("При обращении, пожалуйста, укажите Ваш email и прикрепите чек, если подписка не активировалась после оплаты.", null, ((w_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0, 65530);
                    }
                    return unit;
                }
        }
    }
}

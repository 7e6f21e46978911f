/*
 * Draws the account screen's composable pieces: a profile card, a subscription card, the referral
 * screen body, a centred title block and the blacklist screen body. One class covers all five, and
 * the kind field picks which branch of invoke runs. The data and extra fields carry that branch's
 * inputs. Every branch follows the same pattern. It casts its arguments, returns early through the
 * skip check, opens a layout node, emits children, and closes each group it opened in reverse
 * order. Values that must outlive a single pass are cached in the composer and rebuilt only when
 * their inputs change or the slot still holds the empty marker.
 */
package app.ui.account;

import A0.K_2;

import E.G0_2;
import E.I0_2;
import E.N1_2;
import E.V1;
import E.W1_2;
import E.w_2;
import E.y_2;

import H.W0_2;
import H.X0_2;
import H.X_2;
import H.Y0_2;
import H.d0_2;
import H.l_2;
import H.o0;

import app.actions.LauncherAction;

import app.auth.ui.FunctionReferenceAction;

import app.blacklist.repo.BlacklistRepository;
import app.blacklist.repo.BlacklistState;

import app.referral.screen.ReferralComposables;
import app.referral.screen.ReferralListContent;
import app.referral.screen.ReferralUiState;
import app.referral.screen.ReferralViewModel;

import app.screens.ScreenBuilder;

import app.theme.AppColors;

import T.o_2;

import a0.J_2;
import a0.P_2;
import a0.u_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.pelnolor.app.core.network.ReferralSummaryDto;
import com.pelnolor.app.core.network.UserMeDto;
import com.pelnolor.app.core.network.UserSubscriptionDto;

import g0.A_2;
import g0.r_2;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import p0.F_2;

import q.N_2;
import q.O_2;
import q.T_2;
import q.U_2;
import q.V_2;
import q.m_2;
import q.q_2;
import q.x_2;

import r0.n_2;

/**
 * Composable content lambdas for the account cards and the referral and blacklist
 * screens; {@link #kind} selects which one is drawn.
 */
public final class AccountSections implements Function3 {
    /**
     * Branch selector for invoke: 0 profile card, 1 subscription card, 2 referral body, 3 title
     * block, and any other value falls to the blacklist body. Nothing validates it, so an unknown
     * value silently draws the blacklist screen.
     */
    public final int kind;
    /**
     * Main input, whose type depends on kind: a nullable UserMeDto for 0 and 1, a d0_2 state
     * holder for 2 and for the default branch, and the title String for 3. A mismatched type fails
     * only when invoke casts it.
     */
    public final Object data;
    /**
     * Second input, whose type depends on kind: a c.f_2 photo picker for 0, a Function0 click
     * handler for 1, a ReferralViewModel for 2, the subtitle String for 3 and a
     * BlacklistRepository for the default branch.
     */
    public final Object extra;

    /**
     * General constructor. The caller must pass data and extra of the types the chosen kind casts
     * to, or invoke throws ClassCastException on its first draw.
     */
    public AccountSections(Object data, int kind, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Shortcut for the subscription card (kind 1). The handler goes into extra, where the row's
     * clickable modifier picks it up, and the user may be null while the profile is still loading.
     */
    public AccountSections(Function0 onClick, UserMeDto user) {
        kind = 1;
        extra = onClick;
        data = user;
    }

    /**
     * The first argument is the card or column scope (or the scaffold padding for kinds 2 and
     * default), the second the composer, the third the integer change flags. Every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Marker compared with values read back from composer.G() to tell whether a cached slot
        // has been filled yet.
        X_2 empty = l_2.a;
        T.l_2 companion = T.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Profile card: avatar with camera badge, name and e-mail.
                x_2 scope = (x_2) first;
                H.p_2 composer = (H.p_2) second;
                // The change flags arrive boxed, so they are unboxed through Number before the bit
                // test below.
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Takes the early path only when changed & 0x11 equals 16 and composer.x() is
                // true. For example, changed = 16 gives 16 and can take it, while changed = 17
                // gives 17 and always draws.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The row's modifier wraps c_2.a with a_2.f and the value 16, and it is handed
                    // to T.a_2.d below before the node is opened.
                    o_2 contentModifier = androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.layout.c_2.a, 16);
                    T.f_2 centerVertically = T.b_2.n;
                    U_2 rowPolicy = T_2.a(m_2.a, centerVertically, composer, 48);
                    // The same node sequence repeats for every row, box and column here. It reads
                    // the hash and locals, resolves the modifier, calls U(), then picks
                    // l(constructor) or d0() by composer.O. It then writes policy, locals, hash
                    // and modifier, and a later p(true) closes the node.
                    int rowHash = composer.P_3;
                    o0 rowLocals = composer.m();
                    o_2 rowModifier = T.a_2.d(composer, contentModifier);
                    n_2 constructor = r0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    r0.h_2 setPolicy = r0.i_2.e;
                    H.d_2.Q(composer, rowPolicy, setPolicy);
                    r0.h_2 setLocals = r0.i_2.d;
                    H.d_2.Q(composer, rowLocals, setLocals);
                    r0.h_2 setHash = r0.i_2.f;
                    // The hash setter runs only on the composer.O path or when composer.G() no
                    // longer equals rowHash, so an unchanged hash costs no update.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                        support.KeyHashes.updateKeyHash(rowHash, composer, rowHash, setHash);
                    }
                    r0.h_2 setModifier = r0.i_2.c;
                    H.d_2.Q(composer, rowModifier, setModifier);
                    // Avatar box modifier. The inner modifier is clipped with v.e_2.a, then given
                    // AppColors.dark over the J_2.a_3 shape. Everything in the box below is drawn
                    // on top of it.
                    o_2 clippedAvatar = Z3.d_2.q(androidx.compose.foundation.layout.c_2.g(companion, 52), v.e_2.a);
                    long avatarBackground = AppColors.dark;
                    g2.f_2 backgroundShape = J_2.a_3;
                    o_2 avatarModifier = androidx.compose.foundation.a_2.a(clippedAvatar, avatarBackground,
                            backgroundShape);
                    T.g_2 topStart = T.b_2.h;
                    // The avatar box takes its alignment policy from T.b_2.h. The camera badge
                    // overrides this for itself with its own align call.
                    F_2 boxPolicy = q_2.e(topStart, false);
                    int boxHash = composer.P_3;
                    o0 boxLocals = composer.m();
                    o_2 boxModifier = T.a_2.d(composer, avatarModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    H.d_2.Q(composer, boxPolicy, setPolicy);
                    H.d_2.Q(composer, boxLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), boxHash)) {
                        support.KeyHashes.updateKeyHash(boxHash, composer, boxHash, setHash);
                    }
                    H.d_2.Q(composer, boxModifier, setModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // user is null until the profile arrives, so every read of it below is
                    // guarded, including the avatar URL, name and e-mail.
                    UserMeDto user = (UserMeDto) data;
                    String avatarUrl;
                    if (user != null) {
                        avatarUrl = user.getAvatarUrl();
                    } else {
                        avatarUrl = null;
                    }
                    // Opens a keyed group around the bitmap cache; the p(false) after the cache
                    // read closes it.
                    composer.Q(1318936557);
                    boolean urlChanged = composer.f(avatarUrl);
                    Object cachedBitmap = composer.G();
                    // Decoding is skipped on passes where urlChanged is false and the slot already
                    // holds a value. A pass with an unchanged URL reuses the earlier bitmap or
                    // null.
                    if (urlChanged || cachedBitmap == empty) {
                        Bitmap decodedBitmap;
                        // A null or whitespace-only URL skips decoding and goes straight to the
                        // icon fallback.
                        if (avatarUrl != null && !StringsKt.isBlank(avatarUrl)) {
                            Object decodeResult;
                            // Decode the base64 payload after the comma; any failure leaves no bitmap.
                            try {
                                // Only the text after the first comma is decoded, or the whole
                                // string when there is no comma: "abc,def" decodes "def". Flag 0
                                // is Base64.DEFAULT, and malformed input throws
                                // IllegalArgumentException, which the catch turns into a failure
                                // value.
                                byte[] bytes = Base64.decode(StringsKt.substringAfter(avatarUrl, ",", avatarUrl), 0);
                                decodeResult = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            } catch (Throwable error) {
                                decodeResult = ResultKt.createFailure(error);
                            }
                            // A caught failure arrives as a Result.Failure value and becomes null.
                            // BitmapFactory also returns null for bytes it cannot decode.
                            decodedBitmap = (Bitmap) (decodeResult instanceof Result.Failure ? null : decodeResult);
                        } else {
                            decodedBitmap = null;
                        }
                        // The result is written back to the slot even when it is null, and it is
                        // also used directly for this pass.
                        composer.a0(decodedBitmap);
                        cachedBitmap = decodedBitmap;
                    }
                    Bitmap avatarBitmap = (Bitmap) cachedBitmap;
                    composer.p(false);
                    // A decoded bitmap fills the avatar box. Otherwise the vector from m2.a_2.s()
                    // is drawn, tinted with the colour scheme's b entry read from y_2.a.
                    if (avatarBitmap != null) {
                        composer.Q(-2062135941);
                        androidx.compose.foundation.ImageKt.Image(new a0.h_2(avatarBitmap), "\u0410\u0432\u0430\u0442\u0430\u0440",
                                androidx.compose.foundation.layout.c_2.b, p0.i_2.a, composer, 25008, 232);
                        composer.p(false);
                    } else {
                        composer.Q(-2061807403);
                        E.X_2.a(m2.a_2.s(), null, null, ((w_2) composer.k(y_2.a)).b, composer, 48, 4);
                        composer.p(false);
                    }
                    // The camera badge is a second child of the avatar box. It is aligned there
                    // through boxScope.a(T.b_2.l) and clipped with the same v.e_2.a as the avatar.
                    o_2 clippedBadge = Z3.d_2.q(
                            androidx.compose.foundation.layout.c_2.g(boxScope.a(T.b_2.l), 20), v.e_2.a);
                    Y0_2 colorScheme = y_2.a;
                    // The badge background uses the scheme's p colour but the same J_2.a_3 shape
                    // as the avatar.
                    o_2 badgeBackground = androidx.compose.foundation.a_2.a(clippedBadge,
                            ((w_2) composer.k(colorScheme)).p, backgroundShape);
                    composer.Q(1318979646);
                    // The extra field must be a c.f_2 for this kind. It is wrapped in
                    // LauncherAction(2, photoPicker), which becomes the badge's click handler.
                    c.f_2 photoPicker = (c.f_2) extra;
                    boolean pickerChanged = composer.h(photoPicker);
                    Object cachedCameraClick = composer.G();
                    // The handler is rebuilt only when pickerChanged is true or the slot is empty.
                    // Later passes therefore hand the same Function0 instance to the clickable
                    // modifier.
                    if (pickerChanged || cachedCameraClick == empty) {
                        cachedCameraClick = new LauncherAction(2, photoPicker);
                        composer.a0(cachedCameraClick);
                    }
                    Function0 onCameraClick = (Function0) cachedCameraClick;
                    composer.p(false);
                    // Only the badge is clickable here; tapping the avatar image itself does
                    // nothing.
                    o_2 clickableBadge = androidx.compose.foundation.a_2.d(badgeBackground, false, null,
                            onCameraClick, 7);
                    F_2 badgePolicy = q_2.e(topStart, false);
                    int badgeHash = composer.P_3;
                    o0 badgeLocals = composer.m();
                    o_2 badgeModifier = T.a_2.d(composer, clickableBadge);
                    n_2 badgeConstructor = r0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(badgeConstructor);
                    } else {
                        composer.d0();
                    }
                    r0.h_2 badgeSetPolicy = r0.i_2.e;
                    H.d_2.Q(composer, badgePolicy, badgeSetPolicy);
                    r0.h_2 badgeSetLocals = r0.i_2.d;
                    H.d_2.Q(composer, badgeLocals, badgeSetLocals);
                    r0.h_2 badgeSetHash = r0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), badgeHash)) {
                        support.KeyHashes.updateKeyHash(badgeHash, composer, badgeHash, badgeSetHash);
                    }
                    r0.h_2 badgeSetModifier = r0.i_2.c;
                    H.d_2.Q(composer, badgeModifier, badgeSetModifier);
                    g0.e_2 cameraIcon = x2.b_2.d;
                    // The camera vector is built on first use and kept in the static x2.b_2.d.
                    // Every later call, from any instance, skips the path building below.
                    if (cameraIcon == null) {
                        g0.d_2 iconBuilder = new g0.d_2("Filled.PhotoCamera", false);
                        int defaultFillType = A_2.a;
                        long black = u_2.b;
                        P_2 lensFill = new P_2(black);
                        // First path: a short node list added straight to the builder with a black
                        // fill.
                        ArrayList lensPath = new ArrayList<>(32);
                        lensPath.add(new g0.l_2(12.0F, 12.0F));
                        lensPath.add(new r_2(3, false));
                        lensPath.add(new g0.n_2(6.4F));
                        lensPath.add(new g0.n_2(-6.4F));
                        g0.d_2.a(iconBuilder, lensPath, lensFill);
                        P_2 bodyFill = new P_2(black);
                        // Second path: two subpaths, each ended by e(), added with its own black
                        // fill after the first. Its nodes are read back through bodyPath.d.
                        W0_2 bodyPath = new W0_2(2);
                        bodyPath.k(9.0F, 2.0F);
                        bodyPath.i(7.17F, 4.0F);
                        bodyPath.i(4.0F, 4.0F);
                        bodyPath.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        bodyPath.n(12.0F);
                        bodyPath.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        bodyPath.h(16.0F);
                        bodyPath.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        bodyPath.i(22.0F, 6.0F);
                        bodyPath.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        bodyPath.h(-3.17F);
                        bodyPath.i(15.0F, 2.0F);
                        bodyPath.i(9.0F, 2.0F);
                        bodyPath.e();
                        bodyPath.k(12.0F, 17.0F);
                        bodyPath.g(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        bodyPath.l(2.24F, -5.0F, 5.0F, -5.0F);
                        bodyPath.l(5.0F, 2.24F, 5.0F, 5.0F);
                        bodyPath.l(-2.24F, 5.0F, -5.0F, 5.0F);
                        bodyPath.e();
                        g0.d_2.a(iconBuilder, bodyPath.d, bodyFill);
                        cameraIcon = iconBuilder.b();
                        // Publishing the built vector here is what makes the null check above
                        // false on later calls.
                        x2.b_2.d = cameraIcon;
                    }
                    // Draws the cached camera vector tinted AppColors.dark, with a non-null
                    // content description string.
                    E.X_2.a(cameraIcon,
                            "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0430\u0432\u0430\u0442\u0430\u0440",
                            androidx.compose.foundation.layout.c_2.g(companion, 13), AppColors.dark, composer, 3504, 0);
                    // The two p(true) calls close the badge box and then the avatar box, in the
                    // reverse of the order they were opened.
                    composer.p(true);
                    composer.p(true);
                    // A spacer from c_2.j(companion, 14) separates the avatar from the text column
                    // that follows.
                    q.e_2.a(composer, androidx.compose.foundation.layout.c_2.j(companion, 14));
                    q.w_2 columnPolicy = q.u_2.a(m_2.c, T.b_2.o, composer, 0);
                    int columnHash = composer.P_3;
                    o0 columnLocals = composer.m();
                    o_2 columnModifier = T.a_2.d(composer, companion);
                    composer.U();
                    if (composer.O) {
                        composer.l(badgeConstructor);
                    } else {
                        composer.d0();
                    }
                    H.d_2.Q(composer, columnPolicy, badgeSetPolicy);
                    H.d_2.Q(composer, columnLocals, badgeSetLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                        support.KeyHashes.updateKeyHash(columnHash, composer, columnHash, badgeSetHash);
                    }
                    H.d_2.Q(composer, columnModifier, badgeSetModifier);
                    // Non-blank name, else the e-mail, else an ellipsis while the profile loads.
                    String displayName;
                    // The labelled block lets the non-blank name exit early. For example, a name
                    // of "  " becomes null and falls through to the e-mail, as does a null name.
                    nameLookup: {
                        if (user != null) {
                            displayName = user.getName();
                            if (displayName != null) {
                                if (StringsKt.isBlank(displayName)) {
                                    displayName = null;
                                }
                                if (displayName != null) {
                                    break nameLookup;
                                }
                            }
                        }
                        // This fallback is reached only when no usable name was found. A present
                        // user gives the e-mail; no user gives the ellipsis.
                        if (user != null) {
                            displayName = user.getEmail();
                        } else {
                            displayName = "\u2026";
                        }
                    }
                    Y0_2 typography = W1_2.a;
                    // The name line uses the typography's h style, with every other text parameter
                    // left at its default through the 65534 mask.
                    N1_2.b(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((V1) composer.k(typography)).h, composer, 0, 0, 65534);
                    composer.Q(1319003748);
                    // The e-mail line appears only when user is non-null, after a spacer from
                    // c_2.b(companion, 2). With a blank name the e-mail therefore shows both as
                    // the heading and below it.
                    if (user != null) {
                        q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 2));
                        String email = user.getEmail();
                        K_2 emailStyle = ((V1) composer.k(typography)).k;
                        N1_2.b(email, null, ((w_2) composer.k(colorScheme)).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, emailStyle, composer, 0, 0, 65530);
                    }
                    // Closes the e-mail group, then the text column, then the outer row, in that
                    // order.
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                // Subscription card: clickable row with key icon, status text and arrow.
                x_2 scope = (x_2) first;
                H.p_2 composer = (H.p_2) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Unlike the profile card, the whole row is clickable. The extra field is cast
                    // to Function0 here, so the second constructor's onClick runs on tap.
                    o_2 contentModifier = androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, false, null,
                                    (Function0) extra, 7),
                            16);
                    T.f_2 centerVertically = T.b_2.n;
                    U_2 rowPolicy = T_2.a(m_2.a, centerVertically, composer, 48);
                    int rowHash = composer.P_3;
                    o0 rowLocals = composer.m();
                    o_2 rowModifier = T.a_2.d(composer, contentModifier);
                    n_2 constructor = r0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    r0.h_2 setPolicy = r0.i_2.e;
                    H.d_2.Q(composer, rowPolicy, setPolicy);
                    r0.h_2 setLocals = r0.i_2.d;
                    H.d_2.Q(composer, rowLocals, setLocals);
                    r0.h_2 setHash = r0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                        support.KeyHashes.updateKeyHash(rowHash, composer, rowHash, setHash);
                    }
                    r0.h_2 setModifier = r0.i_2.c;
                    H.d_2.Q(composer, rowModifier, setModifier);
                    V_2 rowScope = V_2.a_3;
                    // The key vector is built once and kept in the static m2.a_2.d, the same lazy
                    // pattern as the camera icon.
                    g0.e_2 vpnIcon = m2.a_2.d;
                    if (vpnIcon == null) {
                        g0.d_2 iconBuilder = new g0.d_2("Filled.VpnKey", false);
                        int defaultFillType = A_2.a;
                        P_2 keyFill = new P_2(u_2.b);
                        W0_2 keyPath = new W0_2(2);
                        keyPath.k(12.65F, 10.0F);
                        keyPath.f(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                        keyPath.g(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                        keyPath.l(2.69F, 6.0F, 6.0F, 6.0F);
                        keyPath.g(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                        // pathNodes is the builder's own list, so g0.j_2 nodes added directly
                        // interleave with the builder calls. The order of adds and calls defines
                        // the outline.
                        ArrayList pathNodes = keyPath.d;
                        pathNodes.add(new g0.j_2(17.0F));
                        keyPath.n(4.0F);
                        keyPath.h(4.0F);
                        keyPath.n(-4.0F);
                        keyPath.h(2.0F);
                        keyPath.n(-4.0F);
                        pathNodes.add(new g0.j_2(12.65F));
                        keyPath.e();
                        keyPath.k(7.0F, 14.0F);
                        keyPath.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        keyPath.l(0.9F, -2.0F, 2.0F, -2.0F);
                        keyPath.l(2.0F, 0.9F, 2.0F, 2.0F);
                        keyPath.l(-0.9F, 2.0F, -2.0F, 2.0F);
                        keyPath.e();
                        g0.d_2.a(iconBuilder, pathNodes, keyFill);
                        // The built vector is cached in one assignment, so the null check above
                        // skips the build on every later call.
                        vpnIcon = m2.a_2.d = iconBuilder.b();
                    }
                    // The key icon is tinted AppColors.dark and passes no content description.
                    E.X_2.a(vpnIcon, null, null, AppColors.dark, composer, 3120, 4);
                    q.e_2.a(composer, androidx.compose.foundation.layout.c_2.j(companion, 14));
                    // The text column's modifier comes from V_2.a on the row scope, unlike the
                    // plain companion used by the profile card's column.
                    o_2 weightedModifier = V_2.a(rowScope, companion);
                    q.w_2 columnPolicy = q.u_2.a(m_2.c, T.b_2.o, composer, 0);
                    int columnHash = composer.P_3;
                    o0 columnLocals = composer.m();
                    o_2 columnModifier = T.a_2.d(composer, weightedModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    H.d_2.Q(composer, columnPolicy, setPolicy);
                    H.d_2.Q(composer, columnLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                        support.KeyHashes.updateKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    H.d_2.Q(composer, columnModifier, setModifier);
                    Y0_2 typography = W1_2.a;
                    // Fixed card title in the h style. The 6 passed as flags differs from the 0
                    // used for the dynamic texts.
                    N1_2.b("\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, ((V1) composer.k(typography)).h, composer, 6, 0,
                            65534);
                    q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 2));
                    UserMeDto user = (UserMeDto) data;
                    String statusText;
                    // Status text has four cases. With no user it is the ellipsis. With an active
                    // subscription it is the active label, plus a space and validUntil when the
                    // subscription has one, or the bare label when it does not. With no active
                    // subscription it is the longer message.
                    if (user == null) {
                        statusText = "\u2026";
                    } else if (user.getHasActiveSubscription()) {
                        UserSubscriptionDto subscription = user.getSubscription();
                        String validUntil;
                        if (subscription != null) {
                            validUntil = subscription.getValidUntil();
                        } else {
                            validUntil = null;
                        }
                        statusText = validUntil != null
                                ? "\u0410\u043a\u0442\u0438\u0432\u043d\u0430 \u0434\u043e ".concat(validUntil)
                                : "\u0410\u043a\u0442\u0438\u0432\u043d\u0430";
                    } else {
                        statusText = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a VPN \u0442\u0440\u0435\u0431\u0443\u0435\u0442 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443";
                    }
                    K_2 statusStyle = ((V1) composer.k(typography)).k;
                    composer.Q(1319064178);
                    // Accent colour only for a present user with an active subscription. A null
                    // user and an inactive one both use the scheme's s colour, and the keyed group
                    // around this read is closed at once.
                    long statusColor = user != null && user.getHasActiveSubscription()
                            ? AppColors.accent
                            : ((w_2) composer.k(y_2.a)).s;
                    composer.p(false);
                    N1_2.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, statusStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    // Trailing icon from Z3.d_2.J(), drawn with 0L as its colour argument, after
                    // the text column has been closed.
                    E.X_2.a(Z3.d_2.J(), null, null, 0L, composer, 48, 12);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                // Referral screen body: spinner, error with retry, or the referral list.
                N_2 padding = (N_2) first;
                H.p_2 composer = (H.p_2) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // A caller that sent no padding bit has it filled from composer.f(padding): 4 if
                // true, 2 if false. The result is then tested with 0x13 against 18. For example,
                // changed = 16 with f false gives 18 and can skip, while changed = 0 gives 2 and
                // always draws.
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.x()) {
                    composer.L();
                } else {
                    T.l_2 modifier = T.l_2.a;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                    // The scaffold padding is applied on top of the full-size fill, so the column
                    // starts inside the bars.
                    o_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(fillMaxSize, padding);
                    q.f_2 top = m_2.c;
                    q.w_2 columnPolicy = q.u_2.a(top, T.b_2.o, composer, 0);
                    int columnHash = composer.P_3;
                    o0 columnLocals = composer.m();
                    o_2 columnModifier = T.a_2.d(composer, paddedModifier);
                    n_2 constructor = r0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    r0.h_2 setPolicy = r0.i_2.e;
                    H.d_2.Q(composer, columnPolicy, setPolicy);
                    r0.h_2 setLocals = r0.i_2.d;
                    H.d_2.Q(composer, columnLocals, setLocals);
                    r0.h_2 setHash = r0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                        support.KeyHashes.updateKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    r0.h_2 setModifier = r0.i_2.c;
                    H.d_2.Q(composer, columnModifier, setModifier);
                    // The state holder is read through getValue() several times in one pass. The
                    // loading test and the summary therefore come from the same state object only
                    // as long as it does not change mid-pass.
                    d0_2 referralState = (d0_2) data;
                    ReferralSummaryDto summary = ((ReferralUiState) referralState.getValue()).summary;
                    T.e_2 centerHorizontally = T.b_2.p;
                    // Three outcomes. No summary while loading shows the spinner, and no summary
                    // once loading has stopped shows the error block. Any summary shows the list,
                    // even if a reload is in progress.
                    if (summary == null && ((ReferralUiState) referralState.getValue()).isLoading) {
                        composer.Q(-1658428446);
                        // The spinner is pushed down by a_2.j with 64 as its second size argument
                        // and is centred horizontally.
                        G0_2.a(androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 64, 0.0F, 0.0F, 13)
                                .h(new HorizontalAlignElement(centerHorizontally)), 0L, 0.0F, 0L, 0, composer, 0, 30);
                        composer.p(false);
                    } else {
                        // extra must be the ReferralViewModel for this kind, and it is read only
                        // when the spinner branch is not taken.
                        ReferralViewModel viewModel = (ReferralViewModel) extra;
                        if (summary == null) {
                            composer.Q(-1658132210);
                            // The error column is centred horizontally and fills the full size.
                            // Its spacers put 32 above the message and 16 between message and
                            // button.
                            q.w_2 errorPolicy = q.u_2.a(top, centerHorizontally, composer, 48);
                            int errorHash = composer.P_3;
                            o0 errorLocals = composer.m();
                            o_2 errorModifier = T.a_2.d(composer, fillMaxSize);
                            composer.U();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.d0();
                            }
                            H.d_2.Q(composer, errorPolicy, setPolicy);
                            H.d_2.Q(composer, errorLocals, setLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.G(), errorHash)) {
                                support.KeyHashes.updateKeyHash(errorHash, composer, errorHash, setHash);
                            }
                            H.d_2.Q(composer, errorModifier, setModifier);
                            q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 32));
                            K_2 errorStyle = ((V1) composer.k(W1_2.a)).k;
                            N1_2.b("Не удалось загрузить данные", null, ((w_2) composer.k(y_2.a)).s, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 6, 0, 65530);
                            q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 16));
                            composer.Q(1323559247);
                            boolean viewModelChanged = composer.h(viewModel);
                            Object cachedRetry = composer.G();
                            // The retry action is a reference to viewModel.load(), rebuilt only
                            // when the view model instance changes or the slot is empty. Pressing
                            // it calls load with no arguments.
                            if (viewModelChanged || cachedRetry == empty) {
                                cachedRetry = new FunctionReferenceAction(0, viewModel, ReferralViewModel.class, "load",
                                        "load()V", 0, 2);
                                composer.a0(cachedRetry);
                            }
                            Function0 retry = (Function0) cachedRetry;
                            composer.p(false);
                            // The button's label comes from ReferralComposables.retryLabel, and
                            // retry is its click action.
                            I0_2.f(retry, null, false, null, null, null, null, null, null,
                                    ReferralComposables.retryLabel, composer, 805306368, 510);
                            // Closes the error column, then the group opened for the error branch.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.Q(-1657363131);
                            float horizontalPadding = 16;
                            // List insets are 16 on the sides, 8 at the top and 24 at the bottom,
                            // with 12 between items set by listArrangement.
                            O_2 listPadding = new O_2(horizontalPadding, 8, horizontalPadding, 24);
                            q.j_2 listArrangement = new q.j_2(12);
                            composer.Q(-191998525);
                            // The non-short-circuit | runs all three checks on every pass, so a
                            // later check is not skipped when an earlier one already returned
                            // true.
                            boolean summaryChanged = composer.h(summary) | composer.f(referralState)
                                    | composer.h(viewModel);
                            Object cachedListContent = composer.G();
                            if (summaryChanged || cachedListContent == empty) {
                                // The item builder captures the summary, the view model and the
                                // state holder, and it is replaced whenever any of the three
                                // differs from the last pass.
                                cachedListContent = new ReferralListContent(summary, viewModel, referralState);
                                composer.a0(cachedListContent);
                            }
                            Function1 listContent = (Function1) cachedListContent;
                            composer.p(false);
                            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillMaxSize, null, listPadding, false, listArrangement, null, null, false,
                                    listContent, composer, 24582, 234);
                            composer.p(false);
                        }
                    }
                    // Closes the outer padded column opened at the top of this branch, after
                    // whichever of the three bodies ran.
                    composer.p(true);
                }
                return unit;
            }
            case 3: {
                // Centered title in the accent colour with a subtitle below.
                x_2 scope = (x_2) first;
                H.p_2 composer = (H.p_2) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The title block's modifier applies a_2.h with 12 to c_2.a, and the column
                    // centres its children horizontally.
                    o_2 mainModifier = androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.layout.c_2.a, 0.0F, 12, 1);
                    T.e_2 centerHorizontally = T.b_2.p;
                    q.w_2 columnPolicy = q.u_2.a(m_2.c, centerHorizontally, composer, 48);
                    int columnHash = composer.P_3;
                    o0 columnLocals = composer.m();
                    o_2 columnModifier = T.a_2.d(composer, mainModifier);
                    n_2 constructor = r0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    H.d_2.Q(composer, columnPolicy, r0.i_2.e);
                    H.d_2.Q(composer, columnLocals, r0.i_2.d);
                    r0.h_2 setHash = r0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                        support.KeyHashes.updateKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    H.d_2.Q(composer, columnModifier, r0.i_2.c);
                    Y0_2 typography = W1_2.a;
                    K_2 titleStyle = ((V1) composer.k(typography)).h;
                    long titleColor = AppColors.accent;
                    // The data field must be a String for this kind. It is drawn as the title in
                    // the h style with the accent colour.
                    N1_2.b((String) data, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 384, 0, 65530);
                    q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 2));
                    K_2 subtitleStyle = ((V1) composer.k(typography)).l;
                    long subtitleColor = ((w_2) composer.k(y_2.a)).s;
                    // The subtitle comes from extra, shown after a spacer from c_2.b(companion, 2)
                    // in the l style and the scheme's s colour.
                    N1_2.b((String) extra, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, subtitleStyle, composer, 0, 0, 65530);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                // Blacklist screen body: hint text, then a loading label or the app list.
                N_2 padding = (N_2) first;
                H.p_2 composer = (H.p_2) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // Same padding-flag test as the referral body: with no padding bit set,
                // composer.f(padding) supplies 4 or 2 before the mask with 0x13 is compared with
                // 18.
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.x()) {
                    composer.L();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
                    o_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(fillMaxSize, padding);
                    q.w_2 columnPolicy = q.u_2.a(m_2.c, T.b_2.o, composer, 0);
                    int columnHash = composer.P_3;
                    o0 columnLocals = composer.m();
                    o_2 columnModifier = T.a_2.d(composer, paddedModifier);
                    n_2 constructor = r0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    H.d_2.Q(composer, columnPolicy, r0.i_2.e);
                    H.d_2.Q(composer, columnLocals, r0.i_2.d);
                    r0.h_2 setHash = r0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                        support.KeyHashes.updateKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    H.d_2.Q(composer, columnModifier, r0.i_2.c);
                    K_2 subtitleStyle = ((V1) composer.k(W1_2.a)).k;
                    long subtitleColor = ((w_2) composer.k(y_2.a)).s;
                    float horizontalPadding = 16;
                    // A fixed hint line sits above the list in every state, including while
                    // loading. a_2.g applies 16 and 8 to it.
                    N1_2.b("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0432 \u044d\u0442\u043e\u043c \u0441\u043f\u0438\u0441\u043a\u0435 \u0431\u0443\u0434\u0443\u0442 \u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u043d\u0430\u043f\u0440\u044f\u043c\u0443\u044e, \u043c\u0438\u043d\u0443\u044f VPN",
                            androidx.compose.foundation.layout.a_2.g(companion, horizontalPadding, 8), subtitleColor,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                            54, 0, 65528);
                    X0_2 blacklistState = (d0_2) data;
                    // The loading label replaces the list only when loading is true and the app
                    // list is empty. A reload with apps already present keeps the list on screen.
                    if (((BlacklistState) blacklistState.getValue()).loading
                            && ((BlacklistState) blacklistState.getValue()).apps.isEmpty()) {
                        composer.Q(-46861046);
                        // The loading text uses no explicit style. The null style argument and the
                        // 131068 mask leave it at defaults.
                        N1_2.b("Загрузка…", androidx.compose.foundation.layout.a_2.f(companion, horizontalPadding), 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0,
                                131068);
                        composer.p(false);
                    } else {
                        composer.Q(-46703783);
                        composer.Q(-1386978266);
                        // The non-short-circuit | makes both the state check and the repository
                        // check run on every pass.
                        boolean stateChanged = composer.f(blacklistState);
                        BlacklistRepository repository = (BlacklistRepository) extra;
                        boolean listChanged = stateChanged | composer.h(repository);
                        Object cachedListContent = composer.G();
                        if (listChanged || cachedListContent == empty) {
                            // The list builder is a ScreenBuilder holding the state holder and the
                            // repository, and it is rebuilt only when either changes or the slot
                            // is empty.
                            cachedListContent = new ScreenBuilder(blacklistState, 5, repository);
                            composer.a0(cachedListContent);
                        }
                        Function1 listContent = (Function1) cachedListContent;
                        composer.p(false);
                        // The list fills the column with no extra content padding, unlike the
                        // referral list.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillMaxSize, null, null, false, null, null, null, false, listContent, composer, 6,
                                254);
                        composer.p(false);
                    }
                    // Closes the padded column after either the loading text or the list.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}

/*
 * Renders either the login/register tab strip or the full authentication form, chosen by kind. The
 * form branch reads AuthUiState from uiState. It lays out a title, a tab row built from a new
 * kind-0 AuthScreenLambda, name and referral fields in REGISTER mode only, email and password
 * fields, an optional error text and a submit control. Every input and click goes back to the
 * shared AuthViewModel through callbacks cached in the composer. Each composer.Q call is closed by
 * a matching composer.p(false), and composer.U() is closed by composer.p(true).
 */
package app.auth.ui;

import A0.K_2;

import E.A1_2;
import E.I0_2;
import E.I1_2;
import E.N1_2;
import E.V1;
import E.W1_2;
import E.y_2;
import E.z0_2;

import G0.t_2;

import H.X0_2;
import H.X_2;
import H.Y0_2;
import H.d0_2;
import H.o0;
import H.p_2;

import androidx.compose.foundation.layout.FillElement;

import q.u_2;
import q.w_2;

import w.O_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AuthScreenLambda implements Function2 {
    /**
     * Zero selects the tab strip branch; every other value, including negatives, falls to the
     * default form branch.
     */
    public final int kind;
    public final AuthViewModel viewModel;
    /**
     * Both branches call getValue() again at each use instead of keeping one snapshot, so every
     * read sees the AuthUiState held at that moment.
     */
    public final d0_2 uiState;

    public AuthScreenLambda(AuthViewModel viewModel, d0_2 uiState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0:
                {
                    p_2 composer = (p_2) composerArg;
                    // The body is skipped through composer.L() only when the low two bits of
                    // changedFlags equal 2 and composer.x() returns true; 0, 1 or 3 in those bits
                    // always render.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        X0_2 uiState = this.uiState;
                        // isLogin and isRegister come from the same mode value, so at most one of
                        // the two tabs is passed true.
                        boolean isLogin = ((AuthUiState) uiState.getValue()).mode == AuthMode.LOGIN;
                        composer.Q(248459688);
                        AuthViewModel viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        Object rememberedValue = composer.G();
                        X_2 empty = H.l_2.a;
                        // A new ModeSelectAction is stored with composer.a0 only when
                        // composer.h(viewModel) returns true or the slot still equals the empty
                        // marker; otherwise the cached action is reused across passes.
                        if (changed || rememberedValue == empty) {
                            // Argument 0 makes the action call setMode(LOGIN); the register tab
                            // below passes 1, which ModeSelectAction maps to REGISTER.
                            rememberedValue = new ModeSelectAction(viewModel, 0);
                            composer.a0(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.p(false);
                        // The login tab gets its selected flag, the cached click action and
                        // loginLabelContent; the register call below mirrors it with
                        // registerLabelContent.
                        A1_2.b(isLogin, onClick, null, false, AuthComposables.loginLabelContent, null, 0L, 0L, null, composer, 24576);
                        boolean isRegister = ((AuthUiState) uiState.getValue()).mode == AuthMode.REGISTER;
                        composer.Q(248466411);
                        boolean changed2 = composer.h(viewModel);
                        Object rememberedValue2 = composer.G();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ModeSelectAction(viewModel, 1);
                            composer.a0(rememberedValue2);
                        }
                        Function0 onClick2 = (Function0) rememberedValue2;
                        composer.p(false);
                        A1_2.b(isRegister, onClick2, null, false, AuthComposables.registerLabelContent, null, 0L, 0L, null, composer, 24576);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p_2 composer = (p_2) composerArg;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        T.l_2 companion = T.l_2.a;
                        T.o_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b,
                                28, 0.0F, 2);
                        T.e_2 alignment = T.b_2.p;
                        // The measure policy, the local map from composer.m() and the modifier
                        // from T.a_2.d are computed before the node is opened, then written
                        // through H.d_2.Q with their r0.i_2 setters.
                        w_2 measurePolicy = u_2.a(q.m_2.e, alignment, composer, 54);
                        int compositeKeyHash = composer.P_3;
                        o0 localMap = composer.m();
                        T.o_2 materialized = T.a_2.d(composer, modifier);
                        r0.j_2.c.getClass();
                        r0.n_2 constructor = r0.i_2.b;
                        composer.U();
                        // composer.O picks how the node is opened: when true it goes through
                        // composer.l(constructor), otherwise composer.d0() is called instead.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        H.d_2.Q(composer, measurePolicy, r0.i_2.e);
                        H.d_2.Q(composer, localMap, r0.i_2.d);
                        r0.h_2 setCompositeKeyHash = r0.i_2.f;
                        // updateKeyHash runs when composer.O is true or the remembered value
                        // differs from compositeKeyHash, so an unchanged hash on a later pass
                        // skips the call.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            support.KeyHashes.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        H.d_2.Q(composer, materialized, r0.i_2.c);
                        Y0_2 typographyLocal = W1_2.a;
                        K_2 titleStyle = ((V1) composer.k(typographyLocal)).e;
                        Y0_2 colorsLocal = y_2.a;
                        // This text uses the typography's e style and the colors' a field; the
                        // next text uses style k and color field s.
                        N1_2.b("Dark VPN", null, ((E.w_2) composer.k(colorsLocal)).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                        q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 4));
                        K_2 subtitleStyle = ((V1) composer.k(typographyLocal)).k;
                        N1_2.b("\u0411\u044b\u0441\u0442\u0440\u044b\u0439 \u0438 \u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u044b\u0439 VPN",
                                null, ((E.w_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, subtitleStyle, composer, 6, 0, 65530);
                        q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 32));
                        d0_2 uiState = this.uiState;
                        AuthMode mode = ((AuthUiState) uiState.getValue()).mode;
                        AuthMode register = AuthMode.REGISTER;
                        // REGISTER maps to index 1 and any other mode to 0, matching the tab order
                        // the kind-0 branch emits: login first, register second.
                        int selectedIndex = mode == register ? 1 : 0;
                        AuthViewModel viewModel;
                        // A fresh kind-0 AuthScreenLambda sharing viewModel and uiState supplies
                        // the tab content. The assignment inside the argument list is also what
                        // initializes the local viewModel used by every callback below, so it must
                        // stay ahead of those uses.
                        I1_2.a(selectedIndex, null, 0L, 0L, null, null, P.f_2.b(1423429451, new AuthScreenLambda(viewModel = this.viewModel, uiState, 0), composer), composer,
                                1572864);
                        float largeSpacing = 24;
                        q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, largeSpacing));
                        // This block wraps the register-only fields and is closed by
                        // composer.p(false) after the if, whether or not the fields were emitted,
                        // so opens and closes balance in both modes.
                        composer.Q(1495637760);
                        AuthMode currentMode = ((AuthUiState) uiState.getValue()).mode;
                        X_2 empty = H.l_2.a;
                        // Name and referral-code fields appear only in REGISTER mode, each
                        // followed by a 12-unit spacer; in LOGIN mode the email field directly
                        // follows the 24-unit spacer.
                        if (currentMode == register) {
                            String name = ((AuthUiState) uiState.getValue()).name;
                            composer.Q(1495641624);
                            boolean changed = composer.h(viewModel);
                            Object rememberedValue = composer.G();
                            if (changed || rememberedValue == empty) {
                                // The reference is built from viewModel plus the name and JVM
                                // signature of onNameChange and handed to z0_2.a as its Function1.
                                // The referral, email and password references follow the same
                                // pattern, with last constructor argument 1, 2 and 3.
                                rememberedValue = new StringFunctionReference(1, viewModel, AuthViewModel.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0,
                                        0);
                                composer.a0(rememberedValue);
                            }
                            FunctionReferenceImpl onNameChange = (FunctionReferenceImpl) rememberedValue;
                            composer.p(false);
                            // This same FillElement is the modifier for every text field and for
                            // the submit control.
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                            z0_2.a(name, (Function1) onNameChange, fillElement, false, false, null, AuthComposables.nameLabelContent, null, null, null, null, null, null,
                                    false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                                    8257464);
                            float smallSpacing = 12;
                            q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, smallSpacing));
                            String refCode = ((AuthUiState) uiState.getValue()).refCode;
                            composer.Q(1495652827);
                            boolean changed2 = composer.h(viewModel);
                            Object rememberedValue2 = composer.G();
                            if (changed2 || rememberedValue2 == empty) {
                                rememberedValue2 = new StringFunctionReference(1, viewModel, AuthViewModel.class, "onRefCodeChange",
                                        "onRefCodeChange(Ljava/lang/String;)V", 0, 1);
                                composer.a0(rememberedValue2);
                            }
                            FunctionReferenceImpl onRefCodeChange = (FunctionReferenceImpl) rememberedValue2;
                            composer.p(false);
                            z0_2.a(refCode, (Function1) onRefCodeChange, fillElement, false, false, null, AuthComposables.referralLabelContent, null, null, null, null, null, null,
                                    false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                                    8257464);
                            q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, smallSpacing));
                        }
                        composer.p(false);
                        String email = ((AuthUiState) uiState.getValue()).email;
                        composer.Q(1495664505);
                        boolean changed = composer.h(viewModel);
                        Object rememberedValue = composer.G();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StringFunctionReference(1, viewModel, AuthViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 2);
                            composer.a0(rememberedValue);
                        }
                        FunctionReferenceImpl onEmailChange = (FunctionReferenceImpl) rememberedValue;
                        composer.p(false);
                        // The email field gets its own O_2 keyboard options; the password field
                        // later gets a different O_2 plus a t_2 visual transformation that only it
                        // receives.
                        O_2 keyboardOptions = new O_2(6, 123);
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        z0_2.a(email, (Function1) onEmailChange, fillElement, false, false, null, AuthComposables.emailLabelContent, null, null, null, null, null, null,
                                false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
                        // Declared again because the earlier smallSpacing is scoped to the
                        // register-only block.
                        float smallSpacing = 12;
                        q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, smallSpacing));
                        String password = ((AuthUiState) uiState.getValue()).password;
                        composer.Q(1495677052);
                        boolean changed2 = composer.h(viewModel);
                        Object rememberedValue2 = composer.G();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new StringFunctionReference(1, viewModel, AuthViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V",
                                    0, 3);
                            composer.a0(rememberedValue2);
                        }
                        FunctionReferenceImpl onPasswordChange = (FunctionReferenceImpl) rememberedValue2;
                        composer.p(false);
                        t_2 visualTransformation = new t_2();
                        O_2 passwordKeyboardOptions = new O_2(7, 123);
                        z0_2.a(password, (Function1) onPasswordChange, fillElement, false, false, null, AuthComposables.passwordLabelContent, null, null, null, null, null, null,
                                false, visualTransformation, passwordKeyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8208312);
                        String error = ((AuthUiState) uiState.getValue()).error;
                        composer.Q(1495688495);
                        // A null error skips both the spacer and the message; any non-null string
                        // is drawn with the colors' w field.
                        if (error != null) {
                            q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, smallSpacing));
                            K_2 errorStyle = ((V1) composer.k(typographyLocal)).k;
                            N1_2.b(error, null, ((E.w_2) composer.k(colorsLocal)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        q.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, largeSpacing));
                        composer.Q(1495699570);
                        boolean changed3 = composer.h(viewModel);
                        Object rememberedValue3 = composer.G();
                        if (changed3 || rememberedValue3 == empty) {
                            // submit takes no arguments, so a NoArgFunctionReference is cached as
                            // the Function0 passed to I0_2.a, not a String reference.
                            rememberedValue3 = new NoArgFunctionReference(0, viewModel, AuthViewModel.class, "submit", "submit()V", 0, 0);
                            composer.a0(rememberedValue3);
                        }
                        FunctionReferenceImpl onSubmit = (FunctionReferenceImpl) rememberedValue3;
                        composer.p(false);
                        // The control is enabled only while busy is false, so it cannot be
                        // triggered again during a pending request.
                        boolean enabled = !((AuthUiState) uiState.getValue()).busy;
                        // The control's inner content comes from AuthScreenSlots built with the
                        // same uiState and kind 0.
                        I0_2.a((Function0) onSubmit, fillElement, enabled, null, null, null, null, null, null,
                                P.f_2.b(1812590579, new AuthScreenSlots(uiState, 0), composer), composer, 805306416, 504);
                        // Closes the node opened by composer.U() above; it is the only p(true) in
                        // this branch.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Draws the content of four screen slots, chosen by kind: the submit button label, the
 * restore-purchases button label, a server card and a traffic card. Each instance holds one state
 * holder and casts its value to the type its kind expects, so state and kind must be paired at
 * construction. The button slots show G0_2.a with a 20-sized modifier while their state flag is
 * set, and text otherwise. The card slots build a padded column through the composer and fill it
 * from the current value.
 */
package app.auth.ui;

import E.G0_2;
import E.N1_2;
import E.V1;
import E.W1_2;
import E.y_2;

import H.d0_2;
import H.d_2;
import H.o0;
import H.p_2;

import T.b_2;
import T.l_2;
import T.o_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;

import app.billing.SubscriptionUiState;
import app.ui.TrafficUi;
import app.vpn.VpnTraffic;

import com.pelnolor.app.core.network.VpnServerDto;

import common.SharedCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q.T_2;
import q.U_2;
import q.V_2;
import q.g_2;
import q.m_2;
import q.u_2;
import q.w_2;
import q.x_2;

import r0.h_2;
import r0.i_2;
import r0.j_2;
import r0.n_2;

public final class AuthScreenSlots implements Function3 {
    /**
     * 0 and 1 are the button slots and 2 is the server card; any other value draws the traffic
     * card.
     */
    public final int kind;
    /**
     * Read with getValue() on every draw. Its value must be an AuthUiState for kind 0, a
     * SubscriptionUiState for kind 1, a VpnServerDto or null for kind 2, and a VpnTraffic
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final d0_2 state;

    public AuthScreenSlots(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The first argument is the receiver scope, null-checked under the name of the slot it serves.
     * Each branch calls composer.L() and draws nothing when changed & 17 equals 16 and
     * composer.x() is true. So changed = 16 skips drawing, while 17 or 0 draws.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        d0_2 stateHolder = this.state;
        switch (this.kind) {
            case 0:
                V_2 buttonScope = (V_2) scopeArg;
                p_2 buttonComposer = (p_2) composerArg;
                int buttonChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((buttonChanged & 17) == 16 && buttonComposer.x()) {
                    buttonComposer.L();
                    break;
                } else if (((AuthUiState) stateHolder.getValue()).busy) {
                    // Every button branch opens with Q and its own integer and closes with
                    // p(false) before break, so the two calls stay paired whether the indicator or
                    // the text is drawn.
                    buttonComposer.Q(-885213531);
                    G0_2.a(c_2.g(l_2.a, 20), 0L, 2, 0L, 0, buttonComposer, 390, 26);
                    buttonComposer.p(false);
                    break;
                } else {
                    buttonComposer.Q(-885090678);
                    // REGISTER mode shows "Зарегистрироваться"; LOGIN and any other mode show
                    // "Войти". This call passes 0 where the fixed-text calls pass 6.
                    N1_2.b(((AuthUiState) stateHolder.getValue()).mode == AuthMode.REGISTER ? "Зарегистрироваться" : "Войти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0, 131070);
                    buttonComposer.p(false);
                    break;
                }
            case 1:
                V_2 outlinedScope = (V_2) scopeArg;
                p_2 outlinedComposer = (p_2) composerArg;
                int outlinedChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(outlinedScope, "$this$OutlinedButton");
                if ((outlinedChanged & 17) == 16 && outlinedComposer.x()) {
                    outlinedComposer.L();
                    break;
                } else if (((SubscriptionUiState) stateHolder.getValue()).restoring) {
                    outlinedComposer.Q(-1671228237);
                    G0_2.a(c_2.g(l_2.a, 20), 0L, 2, 0L, 0, outlinedComposer, 390, 26);
                    outlinedComposer.p(false);
                    break;
                } else {
                    outlinedComposer.Q(-1671085606);
                    N1_2.b("Восстановить покупки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, outlinedComposer, 6, 0, 131070);
                    outlinedComposer.p(false);
                    break;
                }
            case 2:
                x_2 serverScope = (x_2) scopeArg;
                p_2 serverComposer = (p_2) composerArg;
                int serverChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(serverScope, "$this$Card");
                if ((serverChanged & 17) == 16 && serverComposer.x()) {
                    serverComposer.L();
                    break;
                } else {
                    // Column setup runs in this order: pad by 16; get the column policy; read the
                    // key hash P_3, the locals and the modifier; call U(); then call l() with the
                    // factory when O is true, or d0() otherwise. Only after that are policy,
                    // locals, key hash and modifier applied with d_2.Q. The column stays open
                    // until p(true) below.
                    l_2 serverBase = l_2.a;
                    o_2 serverPadded = androidx.compose.foundation.layout.a_2.f(serverBase, 16);
                    w_2 serverColumnPolicy = u_2.a(m_2.c, b_2.o, serverComposer, 0);
                    int serverKeyHash = serverComposer.P_3;
                    o0 serverLocals = serverComposer.m();
                    o_2 serverModifier = T.a_2.d(serverComposer, serverPadded);
                    j_2.c.getClass();
                    n_2 serverFactory = i_2.b;
                    serverComposer.U();
                    if (serverComposer.O) {
                        serverComposer.l(serverFactory);
                    } else {
                        serverComposer.d0();
                    }
                    d_2.Q(serverComposer, serverColumnPolicy, i_2.e);
                    d_2.Q(serverComposer, serverLocals, i_2.d);
                    h_2 setServerKeyHash = i_2.f;
                    // updateKeyHash runs only when O is true or the value from G() differs from
                    // the current key hash; an equal value skips it.
                    if (serverComposer.O || !Intrinsics.areEqual(serverComposer.G(), Integer.valueOf(serverKeyHash))) {
                        support.KeyHashes.updateKeyHash(serverKeyHash, serverComposer, serverKeyHash, setServerKeyHash);
                    }
                    d_2.Q(serverComposer, serverModifier, i_2.c);
                    N1_2.b("Сервер", null, ((E.w_2) serverComposer.k(y_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((V1) serverComposer.k(W1_2.a)).n, serverComposer, 6, 0, 65530);
                    q.e_2.a(serverComposer, c_2.b(serverBase, 6));
                    VpnServerDto server = (VpnServerDto) stateHolder.getValue();
                    // A null server gives a placeholder line in the header's color. Otherwise the
                    // name and a details line are drawn, with q.e_2.a between them.
                    if (server == null) {
                        serverComposer.Q(-28638736);
                        N1_2.b("Сервер не выбран", null, ((E.w_2) serverComposer.k(y_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((V1) serverComposer.k(W1_2.a)).j, serverComposer, 6, 0, 65530);
                        serverComposer.p(false);
                    } else {
                        serverComposer.Q(-28373934);
                        N1_2.b(server.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((V1) serverComposer.k(W1_2.a)).h, serverComposer, 0, 0, 65534);
                        q.e_2.a(serverComposer, c_2.b(serverBase, 2));
                        N1_2.b(server.getFlagEmoji() + " " + server.getCountry() + " · " + server.getCity() + " · " + server.getIpv4(), null, ((E.w_2) serverComposer.k(y_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((V1) serverComposer.k(W1_2.a)).k, serverComposer, 0, 0, 65530);
                        serverComposer.p(false);
                    }
                    // Closes the column begun by U(); each server branch has already closed its
                    // own Q group with p(false).
                    serverComposer.p(true);
                    break;
                }
            default:
                x_2 trafficScope = (x_2) scopeArg;
                p_2 trafficComposer = (p_2) composerArg;
                int trafficChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(trafficScope, "$this$Card");
                if ((trafficChanged & 17) == 16 && trafficComposer.x()) {
                    trafficComposer.L();
                    break;
                } else {
                    // Builds the same padded column as kind 2, then nests a row that uses the fill
                    // modifier c_2.a, arrangement m_2.f and alignment b_2.m. The row repeats the
                    // U(), l()/d0() and d_2.Q sequence with the same factory and setters, but with
                    // its own key hash read after the column is set up.
                    l_2 trafficBase = l_2.a;
                    o_2 trafficPadded = androidx.compose.foundation.layout.a_2.f(trafficBase, 16);
                    w_2 trafficColumnPolicy = u_2.a(m_2.c, b_2.o, trafficComposer, 0);
                    int columnKeyHash = trafficComposer.P_3;
                    o0 columnLocals = trafficComposer.m();
                    o_2 columnModifier = T.a_2.d(trafficComposer, trafficPadded);
                    j_2.c.getClass();
                    n_2 trafficFactory = i_2.b;
                    trafficComposer.U();
                    if (trafficComposer.O) {
                        trafficComposer.l(trafficFactory);
                    } else {
                        trafficComposer.d0();
                    }
                    h_2 setPolicy = i_2.e;
                    d_2.Q(trafficComposer, trafficColumnPolicy, setPolicy);
                    h_2 setLocals = i_2.d;
                    d_2.Q(trafficComposer, columnLocals, setLocals);
                    h_2 setTrafficKeyHash = i_2.f;
                    if (trafficComposer.O || !Intrinsics.areEqual(trafficComposer.G(), Integer.valueOf(columnKeyHash))) {
                        support.KeyHashes.updateKeyHash(columnKeyHash, trafficComposer, columnKeyHash, setTrafficKeyHash);
                    }
                    h_2 setModifier = i_2.c;
                    d_2.Q(trafficComposer, columnModifier, setModifier);
                    g_2 rowArrangement = m_2.f;
                    FillElement fillElement = c_2.a;
                    U_2 rowPolicy = T_2.a(rowArrangement, b_2.m, trafficComposer, 6);
                    int rowKeyHash = trafficComposer.P_3;
                    o0 rowLocals = trafficComposer.m();
                    o_2 rowModifier = T.a_2.d(trafficComposer, fillElement);
                    trafficComposer.U();
                    if (trafficComposer.O) {
                        trafficComposer.l(trafficFactory);
                    } else {
                        trafficComposer.d0();
                    }
                    d_2.Q(trafficComposer, rowPolicy, setPolicy);
                    d_2.Q(trafficComposer, rowLocals, setLocals);
                    if (trafficComposer.O || !Intrinsics.areEqual(trafficComposer.G(), Integer.valueOf(rowKeyHash))) {
                        support.KeyHashes.updateKeyHash(rowKeyHash, trafficComposer, rowKeyHash, setTrafficKeyHash);
                    }
                    d_2.Q(trafficComposer, rowModifier, setModifier);
                    // Received and sent counts come from rxBytes and txBytes and pass through
                    // TrafficUi.formatBytes before being shown as two stat items inside the row.
                    TrafficUi.statItem("Скачано", TrafficUi.formatBytes(((VpnTraffic) stateHolder.getValue()).rxBytes), trafficComposer, 6);
                    TrafficUi.statItem("Отправлено", TrafficUi.formatBytes(((VpnTraffic) stateHolder.getValue()).txBytes), trafficComposer, 6);
                    // Closes the row only; the column stays open for the diagnostics line and is
                    // closed by the second p(true).
                    trafficComposer.p(true);
                    q.e_2.a(trafficComposer, c_2.b(trafficBase, 8));
                    // A null handshakeSecAgo gives "Нет handshake". Otherwise, rxBytes == 0 with
                    // txBytes > 0 gives "Ответы не доходят", and anything else gives "Канал
                    // активен". For handshake 12, rx 0 and tx 3000, the line reads "Диагностика:
                    // Ответы не доходят · handshake 12 с назад". With no handshake it reads
                    // "Диагностика: Нет handshake · handshake — с назад".
                    Object handshake = ((VpnTraffic) stateHolder.getValue()).handshakeSecAgo;
                    N1_2.b("Диагностика: " + (handshake == null ? "Нет handshake" : (((VpnTraffic) stateHolder.getValue()).rxBytes == 0 && ((VpnTraffic) stateHolder.getValue()).txBytes > 0) ? "Ответы не доходят" : "Канал активен") + " · handshake " + (handshake != null ? handshake : "—") + " с назад", null, ((E.w_2) trafficComposer.k(y_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((V1) trafficComposer.k(W1_2.a)).l, trafficComposer, 0, 0, 65530);
                    trafficComposer.p(true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

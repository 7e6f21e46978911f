/*
 * Draws one of six fixed Russian auth-screen labels as text through a composer. The six shared
 * instances differ only in kind, and invoke switches on kind to pick the string, so a holder built
 * around one instance always shows the same label. Each branch either calls composer.L() or passes
 * its text to N1_2.b with otherwise identical arguments.
 */
package app.auth.ui;

import E.N1_2;

import H.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthLabels implements Function2 {
    public static final AuthLabels emailLabel;
    public static final AuthLabels loginLabel;
    public static final AuthLabels nameLabel;
    public static final AuthLabels passwordLabel;
    public static final AuthLabels referralLabel;
    public static final AuthLabels registerLabel;
    /**
     * Set once per instance. Values 0 to 4 each have their own case, and any other value,
     * including 5, falls through to the password text in default.
     */
    public final int kind;

    static {
        loginLabel = new AuthLabels(0);
        registerLabel = new AuthLabels(1);
        nameLabel = new AuthLabels(2);
        referralLabel = new AuthLabels(3);
        emailLabel = new AuthLabels(4);
        passwordLabel = new AuthLabels(5);
    }

    public AuthLabels(int kind) {
        this.kind = kind;
    }

    /**
     * Receives the composer and an integer change mask. When the mask's low two bits equal 2 and
     * composer.x() is true, composer.L() runs and no text is emitted. For example, changed = 6
     * gives 6 & 3 = 2, while changed = 0 gives 0 and the text is emitted.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    N1_2.b("Вход", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
            case 1:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    N1_2.b("Регистрация", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
            case 2:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    N1_2.b("Имя (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
            case 3:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    N1_2.b("Промокод друга (необязательно)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
            case 4:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    N1_2.b("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
            // Reached by kind 5 and by any kind outside 0 to 4.
            default:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    N1_2.b("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

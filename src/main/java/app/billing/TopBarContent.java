/*
 * Holds two top-bar content lambdas in one Function2 as singletons. Id 0 passes a fixed title
 * string to N1_2.b; any other id passes icons.AppIcons.arrowBack() and a fixed description string
 * to X_2.a. SubscriptionComposables wraps them as title and backButton.
 */
package app.billing;

import E.N1_2;
import E.X_2;

import H.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
    public static final TopBarContent TITLE_BAR = new TopBarContent(0);
    public static final TopBarContent BACK_BUTTON = new TopBarContent(1);

    // Selects which of the merged content lambdas runs.
    public final int id;

    public TopBarContent(int i) {
        this.id = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                {
                    p_2 composer = (p_2) obj;
                    int changed = ((Number) obj2).intValue();
                    // Building is skipped only when changed masked with 3 equals 2 and
                    // composer.x() is true. For example, changed 2 consults x(), while changed 3
                    // or 0 always builds.
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        N1_2.b("Подписка", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p_2 composer = (p_2) obj;
                    int changed = ((Number) obj2).intValue();
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        X_2.a(icons.AppIcons.arrowBack(), "Назад", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

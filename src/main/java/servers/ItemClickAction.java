package servers;

import app.blacklist.sync.ServerActions;

import kotlin.jvm.functions.Function0;

/** app.blacklist.sync.ServerActions under the name ReferralPlanListItem uses; hands on to it. */
public final class ItemClickAction implements Function0 {
    private final ServerActions action;

    public ItemClickAction(Object owner, int kind, Object input) {
        this.action = new ServerActions(owner, kind, input);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}

package runtime;

import compose.ComposeUi;

/** Stand-in for the Compose toolkit: the composer under the names ServerCardContent uses. */
public class Composer extends SlotComposer {
    protected Composer(ComposeUi ui) {
        super(ui);
    }

    public boolean getSkipping() {
        return isSkipping();
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }
}

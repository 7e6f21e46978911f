package H;

import compose.ComposeUi;

/**
 * Stand-in for the Compose toolkit: the composer under its obfuscated member names; O and P_3 are
 * kept equal to inserting and compoundKeyHash.
 */
public final class p_2 extends compose.Composer {
    /**
     * These change only when sync() runs, so they can lag; Compose's composer reports them live.
     */
    public boolean O;
    public int P_3;

    public p_2(ComposeUi ui) {
        super(ui);
    }

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P_3 = compoundKeyHash;
    }

    public boolean x() {
        return isSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public void Q(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        endGroup(isNode);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public Object G() {
        return rememberedValue();
    }

    public void a0(Object value) {
        updateRememberedValue(value);
    }

    public Object k(Y0_2 local) {
        return consume(local);
    }

    public o0 m() {
        return currentLocalMap();
    }

    public void U() {
        startReusableNode();
    }

    public void l(r0.n_2 factory) {
        createNode(factory);
    }

    public void d0() {
        useNode();
    }
}

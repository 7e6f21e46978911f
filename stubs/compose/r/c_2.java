package r;

/** Stand-in for the Compose toolkit: LazyItemScope (obfuscated name); LazyColumn passes one to its items. */
public final class c_2 extends lazy.ItemScope {
    public c_2() {
    }
}

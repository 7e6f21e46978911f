package lazy;

/** Stand-in for the Compose toolkit: LazyItemScope (one chain: lazy.ItemScope, r.c_2). */
public class ItemScope {
    protected ItemScope() {
    }
}

package animation;

/** Stand-in for the Compose toolkit: AnimatedContentScope (nothing animates here). */
public final class ContentScope {
    public ContentScope() {
    }
}

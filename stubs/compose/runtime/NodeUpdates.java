package runtime;

/** Stand-in for the Compose toolkit: Updater under the name the referral files use. */
public final class NodeUpdates extends Updater {
    private NodeUpdates() {
    }
}

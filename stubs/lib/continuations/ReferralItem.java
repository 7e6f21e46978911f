package continuations;

/** Stand-in for library code that R8 merged into MappingFunction kind 5, which keeps the claimable items of a list. */
public interface ReferralItem {
}

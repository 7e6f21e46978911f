package tasks;

/** Stand-in for library code that R8 merged into MappingFunction kind 5: the items it keeps. */
public class ClaimableReferralItem implements continuations.ReferralItem {
}

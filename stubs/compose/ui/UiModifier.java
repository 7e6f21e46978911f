package ui;

/** Stand-in for the Compose toolkit: Modifier as the referral files name it. */
public interface UiModifier extends Modifier {
}

package H;

/** Stand-in for the Compose toolkit: MutableState (obfuscated name). */
public interface d0_2 extends X0_2 {
}

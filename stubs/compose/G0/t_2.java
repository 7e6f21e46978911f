package G0;

/** Stand-in for the Compose toolkit: PasswordVisualTransformation (the field's text shows as dots). */
public final class t_2 {
    public t_2() {
    }
}

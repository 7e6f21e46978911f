package errors;

/** Stand-in for library code that R8 merged into ScreenBuilder's last kind: the value reported on completion. */
public class ErrorHolder {
    public Object value;
}

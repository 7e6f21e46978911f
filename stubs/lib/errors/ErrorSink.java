package errors;

/** Stand-in for library code that R8 merged into ScreenBuilder's last kind: where the held value is reported. */
public interface ErrorSink {
    void report(Object value);
}

package app.auth.ui;

/**
 * The same reference class as NoArgFunctionReference, under the name some callers use.
 */
public final class BoundMethodReference extends NoArgFunctionReference {
    /**
     * Passes every argument straight to the parent; kind selects the method there.
     */
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}

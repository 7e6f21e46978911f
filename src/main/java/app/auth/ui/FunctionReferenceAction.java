package app.auth.ui;

/**
 * The same reference class as NoArgFunctionReference, under the name some callers use.
 */
public final class FunctionReferenceAction extends NoArgFunctionReference {
    /**
     * Passes every argument straight to the parent; kind selects the method there.
     */
    public FunctionReferenceAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}

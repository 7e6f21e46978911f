/*
 * Adapts the auth form's text fields to AuthViewModel setters: a text field calls invoke with its
 * new text, and invoke casts the bound receiver to AuthViewModel and the argument to String, then
 * passes it to the setter that kind selects.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to one of the auth form's text setters; kind picks it: 0 onNameChange,
 * 1 onRefCodeChange, 2 onEmailChange, 3 onPasswordChange.
 */
public final class StringFunctionReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once by the constructor. Any value other than 0, 1 or 2 falls through to the password
     * setter.
     */
    public final int kind;

    public StringFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Throws ClassCastException if the reference was bound to something other than an
        // AuthViewModel.
        AuthViewModel viewModel = (AuthViewModel) this.receiver;
        switch (this.kind) {
            case 0:
                viewModel.onNameChange((String) value);
                break;
            case 1:
                viewModel.onRefCodeChange((String) value);
                break;
            case 2:
                viewModel.onEmailChange((String) value);
                break;
            default:
                viewModel.onPasswordChange((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}

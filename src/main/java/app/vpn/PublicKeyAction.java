/*
 * Runs as a two-argument suspend block that returns the controller's WireGuard public key in
 * Base64. On first use it creates a new KeyPair and stores it on the controller. invoke makes a
 * copy tied to the completion and runs it at once.
 */
package app.vpn;

import async.Resumable;
import base.Empty;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import markers.SuspendMarker;
import scope.TaskScope;

import com.wireguard.crypto.KeyPair;

public final class PublicKeyAction extends SuspendBlock implements BinaryFunction {
    public final VpnController controller;

    public PublicKeyAction(VpnController controller, Resumable completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new PublicKeyAction(this.controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PublicKeyAction) this.create((TaskScope) p1, (Resumable) p2)).invokeSuspend(Empty.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        outcome.Results.throwIfFailure(result);
        KeyPair pair = this.controller.keyPair;
        // Later calls find the stored pair and return the same key, so the key stays stable across
        // calls.
        if (pair == null) {
            pair = new KeyPair();
            this.controller.keyPair = pair;
        }
        // toBase64 gives the text form of the key, which is 44 characters for WireGuard's 32-byte
        // keys.
        return pair.getPublicKey().toBase64();
    }
}

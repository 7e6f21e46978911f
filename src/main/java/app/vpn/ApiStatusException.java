package app.vpn;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public ApiStatusException(Status status) {
        // A null e yields an empty message suffix, giving "d: " instead of "d: null".
        super(status.d + ": " + (status.e == null ? "" : status.e));
    }

    public ApiStatusException(String msg) {
        super(msg);
    }

    public ApiStatusException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

package app.vpn;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public ApiStatusException(Status status) {
        // A null message yields an empty suffix, giving "code: " instead of "code: null".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
    }

    public ApiStatusException(String msg) {
        super(msg);
    }

    public ApiStatusException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

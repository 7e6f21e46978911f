package activity;

/** Result of an activity started for a result, e.g. the VPN consent dialog; -1 is RESULT_OK. */
public final class ConnectResult {
    /**
     * Compare with -1 (RESULT_OK) to tell whether the user consented.
     */
    public final int code;

    public ConnectResult(int code) {
        this.code = code;
    }
}

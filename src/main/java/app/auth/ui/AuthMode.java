package app.auth.ui;

/**
 * The two tabs of the auth form.
 */
public enum AuthMode {
    /**
     * SubmitJob registers only for REGISTER; any other mode logs in.
     */
    LOGIN,
    REGISTER
}

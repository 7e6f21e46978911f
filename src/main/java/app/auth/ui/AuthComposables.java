/*
 * Creates six static label holders once, at class load, each pairing one shared AuthLabels
 * instance with its own fixed integer and the flag false, so callers reuse the same objects.
 */
package app.auth.ui;

public abstract class AuthComposables {
    public static final P.a_2 emailLabelContent;
    public static final P.a_2 loginLabelContent;
    public static final P.a_2 nameLabelContent;
    public static final P.a_2 passwordLabelContent;
    public static final P.a_2 referralLabelContent;
    public static final P.a_2 registerLabelContent;

    static {
        // Holders are built in AuthLabels kind order, 0 to 5, and the six integers all differ.
        AuthLabels authLabels = AuthLabels.loginLabel;
        loginLabelContent = new P.a_2(-170946651, authLabels, false);
        registerLabelContent = new P.a_2(217684686, AuthLabels.registerLabel, false);
        nameLabelContent = new P.a_2(-1178451570, AuthLabels.nameLabel, false);
        referralLabelContent = new P.a_2(-1389197449, AuthLabels.referralLabel, false);
        emailLabelContent = new P.a_2(-2120747511, AuthLabels.emailLabel, false);
        passwordLabelContent = new P.a_2(-406725838, AuthLabels.passwordLabel, false);
    }
}

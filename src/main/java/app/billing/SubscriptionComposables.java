/*
 * Builds five shared P.a_2 values once, when the class loads. Each pairs a content singleton from
 * TopBarContent or SupportContent with a fixed int key and false.
 */
package app.billing;

public abstract class SubscriptionComposables {
    public static final P.a_2 title;
    public static final P.a_2 backButton;
    public static final P.a_2 maxLabel;
    public static final P.a_2 telegramLabel;
    public static final P.a_2 supportSection;

    static {
        TopBarContent titleContent = TopBarContent.TITLE_BAR;
        title = new P.a_2(2071123076, titleContent, false);
        TopBarContent backContent = TopBarContent.BACK_BUTTON;
        backButton = new P.a_2(-1895648989, backContent, false);
        SupportContent maxContent = SupportContent.MAX_BUTTON;
        // SupportContent hands maxLabel and telegramLabel to its two contact buttons. Each wraps
        // the SupportContent singleton whose id produces that button's text.
        maxLabel = new P.a_2(-427957532, maxContent, false);
        SupportContent telegramContent = SupportContent.TELEGRAM_BUTTON;
        telegramLabel = new P.a_2(-900280357, telegramContent, false);
        SupportContent supportContent = SupportContent.SUPPORT_ITEM;
        supportSection = new P.a_2(-1029115762, supportContent, false);
    }
}

/*
 * Builds a share intent for one messenger, or for SMS or email, and starts it from the stored
 * context. When no activity handles that intent, the plain text share goes through the system
 * chooser instead. Each instance is a ready no-argument callback for one share button.
 */
package app.referral.screen;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A share button: sends message through target 0 Telegram, 1 WhatsApp, 2 Viber, 3 SMS or 4 Email;
 * without that app, through the system's share sheet.
 */
public final class ShareCodeAction implements Function0 {
    public final int target;
    public final Context context;
    public final String message;

    public ShareCodeAction(int target, Context context, String message) {
        this.target = target;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // The plain text share stays without a package, so it also serves as the chooser's
        // fallback.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        Intent intent;
        switch (target) {
            case 0:
                // A copy, so setting the package here leaves send untargeted.
                intent = new Intent(send).setPackage("org.telegram.messenger");
                break;
            case 1:
                intent = new Intent(send).setPackage("com.whatsapp");
                break;
            case 2:
                intent = new Intent(send).setPackage("com.viber.voip");
                break;
            case 3:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", message);
                break;
            // Any target above 3, or below 0, ends up here as an email.
            default:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, message);
                break;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(Intent.createChooser(send, null));
        }
        return Unit.INSTANCE;
    }
}

/*
 * The referral screen's copy button as a click callback. invoke copies the summary's code to the
 * clipboard and shows a short toast confirming it.
 */
package app.referral.screen;

import android.content.Context;
import android.widget.Toast;

import com.pelnolor.app.core.network.ReferralSummaryDto;

import platform.ClipboardAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The copy button: puts the referral code on the clipboard and says so. */
public final class CopyCodeAction implements Function0 {
    public final Context context;
    /**
     * Read at click time, so the code copied is the one in this summary.
     */
    public final ReferralSummaryDto summary;
    public final ClipboardAccess clipboard;

    public CopyCodeAction(Context context, ReferralSummaryDto summary, String shareMessage, ClipboardAccess clipboard) {
        this.context = context;
        this.summary = summary;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke() {
        // Replaces whatever text the clipboard held.
        clipboard.setText(summary.getCode());
        // LENGTH_SHORT keeps the confirmation brief and shows it above any screen.
        Toast.makeText(context, "Код скопирован", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

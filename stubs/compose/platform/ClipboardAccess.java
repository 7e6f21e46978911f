package platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Stand-in for the Compose toolkit: ClipboardManager, over Android's clipboard. */
public final class ClipboardAccess {
    private final Context context;

    public ClipboardAccess(Context context) {
        this.context = context;
    }

    /**
     * Takes a String; Compose's setText takes an AnnotatedString.
     */
    public void setText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}

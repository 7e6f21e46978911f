package app.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import k3.p_2;

/**
 * Click handler for the two contact buttons; id 0 opens the first link, and every other id opens
 * the second.
 */
public final class OpenLinkAction implements x3.a_2 {
    public final Context context;

    // Selects which link is opened.
    public final int id;

    public OpenLinkAction(Context context, int i) {
        this.id = i;
        this.context = context;
    }

    @Override // x3.a_2
    public final Object b() {
        switch (this.id) {
            case 0:
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://max.ru/u/example_support"));
                    // Started from whatever Context the composition supplied; no new-task flag is
                    // set, and there is no handling if no app can open the link.
                    this.context.startActivity(intent);
                    return p_2.a;
                }
            default:
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_support"));
                    this.context.startActivity(intent);
                    return p_2.a;
                }
        }
    }
}

/*
 * Click callback that opens one of two support pages by starting a view intent on the stored
 * context. An id of 0 picks the first page; every other id picks the second.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0<Unit> {
    public final Context context;

    // Selects which link is opened.
    public final int id;

    public OpenLinkAction(Context context, int i) {
        this.id = i;
        this.context = context;
    }

    @Override // Function0
    public final Unit invoke() {
        // Only 0 is matched, so an id of 1 or any other value falls through to default.
        switch (this.id) {
            case 0:
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://max.ru/u/example_support"));
                    this.context.startActivity(intent);
                    // Both branches return Unit.INSTANCE, so the object can be used wherever a
                    // Function0<Unit> is expected.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_support"));
                    this.context.startActivity(intent);
                    return Unit.INSTANCE;
                }
        }
    }
}

package textpaint;

/** Stand-in for the Compose toolkit: ui-text's AndroidTextPaint. */
public final class TextPaint extends android.text.TextPaint {
    public TextPaint(int flags) {
        super(flags);
    }
}

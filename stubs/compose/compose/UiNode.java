package compose;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose toolkit: one node of the recorded UI tree (what would be drawn). kind is
 * Column, Row, Box, Text, Button, Tab, TextField, Switch, Icon, Image, Progress, Card, ...
 */
public final class UiNode {
    public String kind;
    /** Text of a Text, description of an Icon or Image, label of a Tab or Switch. */
    public String text;
    /** Text of a TextField. */
    public String value;
    public boolean enabled = true;
    /** Selected tab or checked switch; null where it does not apply. */
    public Boolean checked;
    public boolean password;
    public Function0 onClick;
    /** TextField's onValueChange or Switch's onCheckedChange. */
    public Function1 onValueChange;
    public ui.Modifier modifier;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** The node's own text, else the texts of its children (a button's label). */
    public String label() {
        if (text != null) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (UiNode child : children) {
            if (child.kind.equals("TextField")) {
                continue;
            }
            String l = child.label();
            if (!l.isEmpty()) {
                sb.append(sb.length() > 0 ? " " : "").append(l);
            }
        }
        return sb.toString();
    }

    /** The click handler: the node's own, else a clickable modifier's. */
    Function0 clickHandler() {
        if (onClick != null) {
            return onClick;
        }
        androidx.compose.foundation.a_2.Clickable c = ui.CombinedModifier.find(modifier, androidx.compose.foundation.a_2.Clickable.class);
        return c != null ? c.onClick : null;
    }

    boolean clickEnabled() {
        androidx.compose.foundation.a_2.Clickable c = ui.CombinedModifier.find(modifier, androidx.compose.foundation.a_2.Clickable.class);
        return onClick != null ? enabled : c == null || c.enabled;
    }

    private boolean labelled() {
        return kind.equals("Button") || kind.equals("Tab") || kind.equals("IconButton") || kind.equals("TextField");
    }

    void print(StringBuilder sb, String indent) {
        sb.append(indent).append(kind);
        if (labelled() || text != null) {
            sb.append(" \"").append(label()).append('"');
        }
        if (value != null) {
            sb.append(" = \"").append(password ? "•".repeat(value.length()) : value).append('"');
        }
        if (checked != null) {
            sb.append(kind.equals("Tab") ? (checked ? " (selected)" : "") : (checked ? " on" : " off"));
        }
        if (clickHandler() != null && onClick == null) {
            sb.append(" (clickable)");
        }
        if (!enabled || !clickEnabled()) {
            sb.append(" (disabled)");
        }
        sb.append('\n');
        for (UiNode child : children) {
            // a labelled node already shows its texts and icons
            if (!labelled() || !(child.kind.equals("Text") || child.kind.equals("Icon"))) {
                child.print(sb, indent + "  ");
            }
        }
    }
}

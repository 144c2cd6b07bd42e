/*
 * Holder with a final reference to a styled message text, passed to MessageViewHolder.bind.
 */
package unnamed;

import android.text.Spannable;

public class MessageText {
    public final Spannable text;

    public MessageText(Spannable text) {
        this.text = text;
    }

    public Spannable getText() {
        return text;
    }
}

/*
 * Carries a message's snippet, passed to MessageText, together with its plain and spanned
 * renderings; all three are set once at construction and never changed here.
 */
package unnamed;

import android.text.Spannable;

public class StyledTextItem extends MessageText {
    public final Spannable spannedText;
    public final String plainText;

    public StyledTextItem(Spannable snippet, String plainText, Spannable spannedText) {
        super(snippet);
        this.plainText = plainText;
        this.spannedText = spannedText;
    }

    public Spannable getSpannedText() {
        return spannedText;
    }

    public String getPlainText() {
        return plainText;
    }
}

package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

/**
 * Colours the places where a searched text stands in a name.
 */
public class TextHighlighter {

    /**
     * Returns text with every occurrence of query, ignoring case, drawn in color. The caller
     * passes a query that is not empty.
     */
    public static CharSequence highlight(String text, String query, int color) {
        SpannableString result = new SpannableString(text);
        int i = 0;
        while (i + query.length() <= text.length()) {
            if (text.regionMatches(true, i, query, 0, query.length())) {
                result.setSpan(new ForegroundColorSpan(color), i, i + query.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                i += query.length();
            } else {
                i++;
            }
        }
        return result;
    }
}

package unnamed;

import android.view.View;

/**
 * Shows a quick reply message as its prepared text and time.
 */
public class QuickReplyViewHolder extends FallbackMessageViewHolder {

    public QuickReplyViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import im.diyalog.sdk.R;

/**
 * Shows a message as its prepared text followed by its time, for content no other holder shows.
 */
public class FallbackMessageViewHolder extends MessageViewHolder {

    public final TextView textView;

    public FallbackMessageViewHolder(MessageAdapter adapter, View itemView) {
        this(adapter, itemView, false);
    }

    public FallbackMessageViewHolder(MessageAdapter adapter, View itemView, boolean readOnly) {
        super(adapter, itemView, readOnly);
        textView = (TextView) itemView.findViewById(R.id.tv_text);
    }

    @Override
    public void bindMessage(MessageItem item, long readDate, long receiveDate, boolean isUpdated, MessageText txt) {
        bindText(textView);
    }
}

package unnamed;

import android.view.View;

/**
 * Shows a voice or document message as its prepared text and time; the file itself would come from the messaging server, which can't be reached here.
 */
public class DocMessageViewHolder extends FallbackMessageViewHolder {

    public DocMessageViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

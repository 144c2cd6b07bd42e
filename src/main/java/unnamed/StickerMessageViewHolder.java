package unnamed;

import android.view.View;

/**
 * Shows an attachment message as its prepared text and time; the file itself would come from the messaging server, which can't be reached here.
 */
public class StickerMessageViewHolder extends FallbackMessageViewHolder {

    public StickerMessageViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

package unnamed;

import android.view.View;

/**
 * Shows a photo or video message as its prepared text and time; the file itself would come from the messaging server, which can't be reached here.
 */
public class PhotoMessageViewHolder extends FallbackMessageViewHolder {

    public PhotoMessageViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

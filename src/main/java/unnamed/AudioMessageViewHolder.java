package unnamed;

import android.view.View;

/**
 * Shows an audio file message as its prepared text and time; the file itself would come from the messaging server, which can't be reached here.
 */
public class AudioMessageViewHolder extends FallbackMessageViewHolder {

    public AudioMessageViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

package unnamed;

import android.view.View;

/**
 * Shows a YouTube video message as its prepared text and time.
 */
public class YouTubeMessageViewHolder extends FallbackMessageViewHolder {

    public YouTubeMessageViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

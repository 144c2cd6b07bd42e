package unnamed;

import android.view.View;

/**
 * Shows a service message (chat events) as its text and time; it takes no clicks.
 */
public class ServiceMessageViewHolder extends FallbackMessageViewHolder {

    public ServiceMessageViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView, true);
    }
}

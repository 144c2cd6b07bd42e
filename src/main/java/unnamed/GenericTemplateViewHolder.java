package unnamed;

import android.view.View;

/**
 * Shows a generic template message as its prepared text and time.
 */
public class GenericTemplateViewHolder extends FallbackMessageViewHolder {

    public GenericTemplateViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

package unnamed;

import android.view.View;

/**
 * Shows a button template message as its prepared text and time.
 */
public class ButtonTemplateViewHolder extends FallbackMessageViewHolder {

    public ButtonTemplateViewHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}

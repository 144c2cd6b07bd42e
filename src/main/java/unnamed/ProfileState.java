package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import im.diyalog.runtime.android.AndroidContext;

/**
 * The user's notification side: the text a notified message shows and clearing the shown ones.
 */
public class ProfileState {

    /**
     * The text of a text message; other contents carry no text of their own, so they give null.
     */
    public CharSequence formatText(MessageNotification message) {
        MessageWrapper wrapper = message.getContent().getWrapper();
        if (wrapper instanceof TextContent2) {
            return ((TextContent2) wrapper).getText4();
        }
        return null;
    }

    public void clearNotifications() {
        NotificationManager manager = (NotificationManager) AndroidContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}

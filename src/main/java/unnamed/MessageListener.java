/*
 * Callbacks for a message list tied to a Messenger: start, batches of loaded or changed
 * notifications with version and change values, and detach.
 */
package unnamed;

import im.diyalog.core.Messenger;

import java.util.List;

public interface MessageListener {
    void onStart();
    void onItemsLoaded(Messenger messenger, List<MessageNotification> items, int currentVersion, int change);
    void onItemsChanged(Messenger messenger, List<MessageNotification> items, int currentVersion, int change);
    void onDetached(Messenger messenger);
}

package unnamed;

import java.util.List;

/**
 * The account's contact list and the unread counter kept for the account on the device.
 */
public class ContactListModule {

    private final ActorContext context;
    private final ContactList contactList = new ContactList();

    public ContactListModule(ActorContext context) {
        this.context = context;
    }

    public ContactList getContactList() {
        return contactList;
    }

    public Task2<Boolean> isContactsLoaded() {
        return Task2.of(contactList.isLoaded());
    }

    /**
     * Whether the contacts are synced is known only to the messaging server, which is not
     * connected here.
     */
    public Task2<Boolean> isContactsSynced() {
        return Task2.failed(new RpcConnectionException());
    }

    public Task2<Boolean> checkUsernames(List<String> usernames) {
        return Task2.failed(new RpcConnectionException());
    }

    /**
     * Stores the count under "<authId>_app.counter", where the account list reads it.
     */
    public void saveUnreadCount(int count) {
        SettingsStore store = context.localStore();
        store.putInt(store.getLong("auth_id") + "_app.counter", count);
    }
}

// Stand-in for Zendesk Chat SDK (com.zendesk:chat, Zendesk repository only): only the members this app calls.
package zendesk.chat;

/** The app never initializes Zendesk Chat, so there are no providers. */
public enum Chat {
    INSTANCE;

    public Providers providers() {
        return null;
    }
}

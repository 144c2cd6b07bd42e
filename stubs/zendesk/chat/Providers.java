// Stand-in for Zendesk Chat SDK (com.zendesk:chat, Zendesk repository only): only the members this app calls.
package zendesk.chat;

public interface Providers {
    ChatProvider chatProvider();
}

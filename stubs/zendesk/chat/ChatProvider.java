// Stand-in for Zendesk Chat SDK (com.zendesk:chat-providers, Zendesk repository only): only the members this app calls.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public interface ChatProvider {
    void clearDepartment(ZendeskCallback<Void> callback);
}

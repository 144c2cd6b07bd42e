// Stand-in for Zendesk's SDK callback type (Zendesk repository only): only what ChatProvider's stand-in needs.
package com.zendesk.service;

public interface ZendeskCallback<T> {
    void onSuccess(T result);
}

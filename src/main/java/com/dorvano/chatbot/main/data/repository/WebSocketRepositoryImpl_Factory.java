/*
 * Dagger factory that creates WebSocketRepositoryImpl around a WebSocketClient drawn from a
 * provider. create wraps the provider, and get() resolves a client and hands it to newInstance,
 * which calls the constructor.
 */
package com.dorvano.chatbot.main.data.repository;

import com.dorvano.chatbot.main.data.network.WebSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebSocketRepositoryImpl_Factory implements Factory<WebSocketRepositoryImpl> {
    public final Provider<WebSocketClient> webSocketClientProvider;

    public WebSocketRepositoryImpl_Factory(Provider<WebSocketClient> provider) {
        this.webSocketClientProvider = provider;
    }

    public static WebSocketRepositoryImpl_Factory create(Provider<WebSocketClient> provider) {
        return new WebSocketRepositoryImpl_Factory(provider);
    }

    public static WebSocketRepositoryImpl newInstance(WebSocketClient webSocketClient) {
        return new WebSocketRepositoryImpl(webSocketClient);
    }

    @Override // javax.inject.Provider
    public WebSocketRepositoryImpl get() {
        // The client comes from the provider on each call and a new repository is returned, so
        // whether that client is shared depends on how its provider is bound.
        return newInstance(this.webSocketClientProvider.get());
    }
}

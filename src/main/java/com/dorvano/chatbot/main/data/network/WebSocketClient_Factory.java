/*
 * Dagger factory for WebSocketClient, built around an OkHttpClient that is taken from a provider
 * when get() runs. The annotations record a ChatBotWebSocket qualifier and the ViewModelScoped
 * scope as metadata only, and this class does no scoping itself.
 */
package com.dorvano.chatbot.main.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata("com.dorvano.chatbot.main.di.ChatBotWebSocket")
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class WebSocketClient_Factory implements Factory<WebSocketClient> {
    public final Provider<OkHttpClient> okHttpClientProvider;

    public WebSocketClient_Factory(Provider<OkHttpClient> provider) {
        this.okHttpClientProvider = provider;
    }

    public static WebSocketClient_Factory create(Provider<OkHttpClient> provider) {
        return new WebSocketClient_Factory(provider);
    }

    public static WebSocketClient newInstance(OkHttpClient okHttpClient) {
        return new WebSocketClient(okHttpClient);
    }

    @Override // javax.inject.Provider
    public WebSocketClient get() {
        // A new client is constructed on each call, so any sharing within a scope has to come from
        // outside this factory.
        return newInstance(this.okHttpClientProvider.get());
    }
}

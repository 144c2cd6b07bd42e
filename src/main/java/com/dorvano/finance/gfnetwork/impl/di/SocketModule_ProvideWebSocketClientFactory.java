package com.dorvano.finance.gfnetwork.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.hildan.krossbow.websocket.WebSocketClient;

/**
 * Turns the WebSocketOkHttpClient into the unqualified WebSocketClient that the STOMP client
 * consumes. The listed qualifier applies only to the input client; the result carries none.
 */
@DaggerGenerated
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.WebSocketOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class SocketModule_ProvideWebSocketClientFactory implements Factory<WebSocketClient> {
    public final Provider<OkHttpClient> clientProvider;

    public SocketModule_ProvideWebSocketClientFactory(Provider<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override // javax.inject.Provider
    public WebSocketClient get() {
        return provideWebSocketClient(this.clientProvider.get());
    }

    public static SocketModule_ProvideWebSocketClientFactory create(Provider<OkHttpClient> clientProvider) {
        return new SocketModule_ProvideWebSocketClientFactory(clientProvider);
    }

    /**
     * The singleton scope lets the component call this once and reuse the result.
     */
    public static WebSocketClient provideWebSocketClient(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideWebSocketClient(client));
    }
}

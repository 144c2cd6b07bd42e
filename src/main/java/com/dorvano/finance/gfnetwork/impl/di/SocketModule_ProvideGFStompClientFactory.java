/*
 * Produces a GFStompClient by taking a WebSocketClient from the stored provider and passing it to
 * SocketModule.provideGFStompClient. The qualifier metadata is empty, so neither the result nor
 * the input carries a qualifier.
 */
package com.dorvano.finance.gfnetwork.impl.di;

import com.dorvano.finance.gfnetwork.socket.GFStompClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.hildan.krossbow.websocket.WebSocketClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SocketModule_ProvideGFStompClientFactory implements Factory<GFStompClient> {
    /**
     * Queried on each get(), so whether clients share one WebSocketClient depends on that
     * provider.
     */
    public final Provider<WebSocketClient> clientProvider;

    public SocketModule_ProvideGFStompClientFactory(Provider<WebSocketClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override // javax.inject.Provider
    public GFStompClient get() {
        // Each call builds through the module again, and nothing is stored in this factory.
        return provideGFStompClient(this.clientProvider.get());
    }

    public static SocketModule_ProvideGFStompClientFactory create(Provider<WebSocketClient> clientProvider) {
        return new SocketModule_ProvideGFStompClientFactory(clientProvider);
    }

    public static GFStompClient provideGFStompClient(WebSocketClient client) {
        // NullPointerException if the module returns null, so callers never receive a null client.
        return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideGFStompClient(client));
    }
}

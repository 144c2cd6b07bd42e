/*
 * Supplies the WebSocketClient binding, which ChatBotNetworkModule builds from an OkHttpClient,
 * and its metadata lists two qualifier names. get() fetches the client from the stored provider
 * only when called. create() and the public constructor produce an identical factory.
 */
package com.dorvano.chatbot.main.di;

import com.dorvano.chatbot.main.data.network.WebSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.chatbot.main.di.ChatBot",
    "com.dorvano.chatbot.main.di.ChatBotWebSocket"
})
@DaggerGenerated
public final class ChatBotNetworkModule_ProvideWebSocketClientFactory implements Factory<WebSocketClient> {
  public final Provider<OkHttpClient> clientProvider;

  public ChatBotNetworkModule_ProvideWebSocketClientFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public WebSocketClient get() {
    // A client is requested from the provider on every call, so whether repeated calls share one
    // OkHttpClient depends on that provider's scoping.
    return provideWebSocketClient(clientProvider.get());
  }

  public static ChatBotNetworkModule_ProvideWebSocketClientFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ChatBotNetworkModule_ProvideWebSocketClientFactory(clientProvider);
  }

  public static WebSocketClient provideWebSocketClient(OkHttpClient client) {
    // If the module returns null, this throws NullPointerException rather than handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(ChatBotNetworkModule.INSTANCE.provideWebSocketClient(client));
  }
}

package com.dorvano.chatbot.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The ChatBotWebSocket qualifier keeps this client apart from the ChatBot OkHttpClient; giving
 * both the same qualifier would bind one type twice.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.chatbot.main.di.ChatBotWebSocket")
@DaggerGenerated
public final class ChatBotNetworkModule_ProvideWebSocketHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideWebSocketHttpClient();
  }

  public static ChatBotNetworkModule_ProvideWebSocketHttpClientFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OkHttpClient provideWebSocketHttpClient() {
    return Preconditions.checkNotNullFromProvides(ChatBotNetworkModule.INSTANCE.provideWebSocketHttpClient());
  }

  /**
   * Dependency-free, so a single lazily created factory is shared.
   */
  public static final class InstanceHolder {
    public static final ChatBotNetworkModule_ProvideWebSocketHttpClientFactory INSTANCE = new ChatBotNetworkModule_ProvideWebSocketHttpClientFactory();

    public static ChatBotNetworkModule_ProvideWebSocketHttpClientFactory getInstance() {
      return INSTANCE;
    }
  }
}

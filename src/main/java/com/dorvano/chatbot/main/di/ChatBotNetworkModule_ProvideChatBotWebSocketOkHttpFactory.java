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
public final class ChatBotNetworkModule_ProvideChatBotWebSocketOkHttpFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideChatBotWebSocketOkHttp();
  }

  public static ChatBotNetworkModule_ProvideChatBotWebSocketOkHttpFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OkHttpClient provideChatBotWebSocketOkHttp() {
    return Preconditions.f(ChatBotNetworkModule.instance.provideWebSocketHttpClient());
  }

  /**
   * Dependency-free, so a single lazily created factory is shared.
   */
  public static final class InstanceHolder {
    public static final ChatBotNetworkModule_ProvideChatBotWebSocketOkHttpFactory INSTANCE = new ChatBotNetworkModule_ProvideChatBotWebSocketOkHttpFactory();

    public static ChatBotNetworkModule_ProvideChatBotWebSocketOkHttpFactory getInstance() {
      return INSTANCE;
    }
  }
}

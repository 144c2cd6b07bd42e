package com.dorvano.chatbot.main.di;

import com.dorvano.chatbot.main.data.network.HeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the ChatBot-qualified OkHttpClient with the HeaderInterceptor; the WebSocket client is a
 * separate binding with no interceptor input.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.chatbot.main.di.ChatBot")
@DaggerGenerated
public final class ChatBotNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HeaderInterceptor> interceptorProvider;

  public ChatBotNetworkModule_ProvideHttpClientFactory(
      Provider<HeaderInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched per call, so each client gets whatever instance the interceptor
    // binding yields.
    return provideHttpClient(interceptorProvider.get());
  }

  public static ChatBotNetworkModule_ProvideHttpClientFactory create(
      Provider<HeaderInterceptor> interceptorProvider) {
    return new ChatBotNetworkModule_ProvideHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient provideHttpClient(HeaderInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(ChatBotNetworkModule.INSTANCE.provideHttpClient(interceptor));
  }
}

/*
 * Supplies the ChatApiService binding by passing a Retrofit instance to ChatBotNetworkModule. The
 * stored provider is queried only when get() runs, so building the factory builds nothing. The
 * static provideChatApiService lets a caller skip the provider and pass a Retrofit it already has;
 * create() only wraps a provider in a new factory.
 */
package com.dorvano.chatbot.main.di;

import com.dorvano.chatbot.main.data.network.ChatApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.chatbot.main.di.ChatBot")
@DaggerGenerated
public final class ChatBotNetworkModule_ProvideChatApiServiceFactory implements Factory<ChatApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ChatBotNetworkModule_ProvideChatApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApiService get() {
    // Retrofit is requested again on each call, so whether calls share one Retrofit depends on the
    // provider's own scoping.
    return provideChatApiService(retrofitProvider.get());
  }

  public static ChatBotNetworkModule_ProvideChatApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ChatBotNetworkModule_ProvideChatApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
   * never receives a null service.
   */
  public static ChatApiService provideChatApiService(Retrofit retrofit) {
    // All bindings delegate to the single ChatBotNetworkModule.INSTANCE, never to a per-component
    // module.
    return Preconditions.checkNotNullFromProvides(ChatBotNetworkModule.INSTANCE.provideChatApiService(retrofit));
  }
}

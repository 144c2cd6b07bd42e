/*
 * Builds GetChatsListUseCase instances for Dagger. get resolves a ChatBotProviderInterface and
 * passes it to newInstance, which calls the constructor. create only stores the provider, and no
 * use case is cached.
 */
package com.dorvano.customersupport_main.domain.usecase;

import com.dorvano.chatbot.api.ChatBotProviderInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChatsListUseCase_Factory implements Factory<GetChatsListUseCase> {
  public final Provider<ChatBotProviderInterface> chatBotProvider;

  public GetChatsListUseCase_Factory(Provider<ChatBotProviderInterface> chatBotProvider) {
    this.chatBotProvider = chatBotProvider;
  }

  @Override
  public GetChatsListUseCase get() {
    return newInstance(chatBotProvider.get());
  }

  public static GetChatsListUseCase_Factory create(
      Provider<ChatBotProviderInterface> chatBotProvider) {
    return new GetChatsListUseCase_Factory(chatBotProvider);
  }

  /**
   * Direct construction path, used by get and available to callers that already hold a
   * ChatBotProviderInterface.
   */
  public static GetChatsListUseCase newInstance(ChatBotProviderInterface chatBotProvider) {
    return new GetChatsListUseCase(chatBotProvider);
  }
}

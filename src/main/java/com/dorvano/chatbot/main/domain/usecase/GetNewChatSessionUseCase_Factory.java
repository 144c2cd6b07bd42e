/*
 * Creates GetNewChatSessionUseCase objects from the same three inputs as the chat-history factory:
 * a ChatApiRepository, a ChatUiComponentMapper and a ChatInitialUiComponentMapper. create and the
 * constructor just keep the providers. get resolves each provider and delegates to newInstance,
 * which is the only place the constructor is called. The init and retry factories ask for this use
 * case through their third provider.
 */
package com.dorvano.chatbot.main.domain.usecase;

import com.dorvano.chatbot.main.domain.mapper.ChatInitialUiComponentMapper;
import com.dorvano.chatbot.main.domain.mapper.ChatUiComponentMapper;
import com.dorvano.chatbot.main.domain.repository.ChatApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the factory makes a new use case on each get instead of returning a
 * shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNewChatSessionUseCase_Factory implements Factory<GetNewChatSessionUseCase> {
  public final Provider<ChatApiRepository> chatApiRepositoryProvider;

  public final Provider<ChatUiComponentMapper> chatUiComponentMapperProvider;

  public final Provider<ChatInitialUiComponentMapper> chatInitialUiComponentMapperProvider;

  public GetNewChatSessionUseCase_Factory(Provider<ChatApiRepository> chatApiRepositoryProvider,
      Provider<ChatUiComponentMapper> chatUiComponentMapperProvider,
      Provider<ChatInitialUiComponentMapper> chatInitialUiComponentMapperProvider) {
    this.chatApiRepositoryProvider = chatApiRepositoryProvider;
    this.chatUiComponentMapperProvider = chatUiComponentMapperProvider;
    this.chatInitialUiComponentMapperProvider = chatInitialUiComponentMapperProvider;
  }

  @Override
  public GetNewChatSessionUseCase get() {
    // Arguments are evaluated left to right, so the repository is resolved before either mapper.
    return newInstance(chatApiRepositoryProvider.get(), chatUiComponentMapperProvider.get(), chatInitialUiComponentMapperProvider.get());
  }

  public static GetNewChatSessionUseCase_Factory create(
      Provider<ChatApiRepository> chatApiRepositoryProvider,
      Provider<ChatUiComponentMapper> chatUiComponentMapperProvider,
      Provider<ChatInitialUiComponentMapper> chatInitialUiComponentMapperProvider) {
    return new GetNewChatSessionUseCase_Factory(chatApiRepositoryProvider, chatUiComponentMapperProvider, chatInitialUiComponentMapperProvider);
  }

  public static GetNewChatSessionUseCase newInstance(ChatApiRepository chatApiRepository,
      ChatUiComponentMapper chatUiComponentMapper,
      ChatInitialUiComponentMapper chatInitialUiComponentMapper) {
    return new GetNewChatSessionUseCase(chatApiRepository, chatUiComponentMapper, chatInitialUiComponentMapper);
  }
}

/*
 * Creates GetChatHistoryUseCase objects from a ChatApiRepository and two mappers,
 * ChatUiComponentMapper and ChatInitialUiComponentMapper. create or the constructor captures the
 * three providers once, and each get resolves them anew and passes the results to newInstance in
 * constructor order. The init and retry factories request this use case through their second
 * provider.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChatHistoryUseCase_Factory implements Factory<GetChatHistoryUseCase> {
  public final Provider<ChatApiRepository> chatApiRepositoryProvider;

  public final Provider<ChatUiComponentMapper> chatUiComponentMapperProvider;

  public final Provider<ChatInitialUiComponentMapper> chatInitialUiComponentMapperProvider;

  public GetChatHistoryUseCase_Factory(Provider<ChatApiRepository> chatApiRepositoryProvider,
      Provider<ChatUiComponentMapper> chatUiComponentMapperProvider,
      Provider<ChatInitialUiComponentMapper> chatInitialUiComponentMapperProvider) {
    this.chatApiRepositoryProvider = chatApiRepositoryProvider;
    this.chatUiComponentMapperProvider = chatUiComponentMapperProvider;
    this.chatInitialUiComponentMapperProvider = chatInitialUiComponentMapperProvider;
  }

  @Override
  public GetChatHistoryUseCase get() {
    // Nothing is memoized here. Two get calls produce two distinct GetChatHistoryUseCase objects,
    // and each call queries every provider once.
    return newInstance(chatApiRepositoryProvider.get(), chatUiComponentMapperProvider.get(), chatInitialUiComponentMapperProvider.get());
  }

  public static GetChatHistoryUseCase_Factory create(
      Provider<ChatApiRepository> chatApiRepositoryProvider,
      Provider<ChatUiComponentMapper> chatUiComponentMapperProvider,
      Provider<ChatInitialUiComponentMapper> chatInitialUiComponentMapperProvider) {
    return new GetChatHistoryUseCase_Factory(chatApiRepositoryProvider, chatUiComponentMapperProvider, chatInitialUiComponentMapperProvider);
  }

  /**
   * newInstance does not touch the providers, so code holding already-built dependencies can
   * construct the use case without a factory instance.
   */
  public static GetChatHistoryUseCase newInstance(ChatApiRepository chatApiRepository,
      ChatUiComponentMapper chatUiComponentMapper,
      ChatInitialUiComponentMapper chatInitialUiComponentMapper) {
    return new GetChatHistoryUseCase(chatApiRepository, chatUiComponentMapper, chatInitialUiComponentMapper);
  }
}

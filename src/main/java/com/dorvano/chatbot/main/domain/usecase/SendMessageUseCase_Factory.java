/*
 * Builds SendMessageUseCase objects that need both repositories, the ChatApiRepository and the
 * WebSocketRepository, plus a ChatSocketComponentMapper. It is the only factory here that combines
 * the two repository types and the only one that uses that mapper. create and the constructor keep
 * the three providers, and get resolves them in parameter order and hands the values to
 * newInstance.
 */
package com.dorvano.chatbot.main.domain.usecase;

import com.dorvano.chatbot.main.domain.mapper.ChatSocketComponentMapper;
import com.dorvano.chatbot.main.domain.repository.ChatApiRepository;
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  public final Provider<ChatApiRepository> chatApiRepositoryProvider;

  public final Provider<WebSocketRepository> webSocketRepositoryProvider;

  public final Provider<ChatSocketComponentMapper> chatSocketComponentMapperProvider;

  public SendMessageUseCase_Factory(Provider<ChatApiRepository> chatApiRepositoryProvider,
      Provider<WebSocketRepository> webSocketRepositoryProvider,
      Provider<ChatSocketComponentMapper> chatSocketComponentMapperProvider) {
    this.chatApiRepositoryProvider = chatApiRepositoryProvider;
    this.webSocketRepositoryProvider = webSocketRepositoryProvider;
    this.chatSocketComponentMapperProvider = chatSocketComponentMapperProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // The argument order must match newInstance and the SendMessageUseCase constructor: API
    // repository, socket repository, then mapper. The two repositories have different types, so a
    // swap would be rejected by the type checker rather than passed through unnoticed.
    return newInstance(chatApiRepositoryProvider.get(), webSocketRepositoryProvider.get(), chatSocketComponentMapperProvider.get());
  }

  public static SendMessageUseCase_Factory create(
      Provider<ChatApiRepository> chatApiRepositoryProvider,
      Provider<WebSocketRepository> webSocketRepositoryProvider,
      Provider<ChatSocketComponentMapper> chatSocketComponentMapperProvider) {
    return new SendMessageUseCase_Factory(chatApiRepositoryProvider, webSocketRepositoryProvider, chatSocketComponentMapperProvider);
  }

  /**
   * Callers that already hold all three dependencies can use newInstance directly and skip the
   * providers.
   */
  public static SendMessageUseCase newInstance(ChatApiRepository chatApiRepository,
      WebSocketRepository webSocketRepository,
      ChatSocketComponentMapper chatSocketComponentMapper) {
    return new SendMessageUseCase(chatApiRepository, webSocketRepository, chatSocketComponentMapper);
  }
}

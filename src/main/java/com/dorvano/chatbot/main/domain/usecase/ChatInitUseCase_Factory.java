/*
 * Builds ChatInitUseCase objects from three providers: the WebSocketRepository, the
 * GetChatHistoryUseCase and the GetNewChatSessionUseCase. create and the constructor only store
 * the providers. Each get call then pulls one value from every provider and hands the three values
 * to newInstance, which is the one place the constructor is called.
 */
package com.dorvano.chatbot.main.domain.usecase;

import com.dorvano.chatbot.main.domain.repository.WebSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this binding is unscoped and the factory keeps no instance;
 * every get yields a fresh ChatInitUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatInitUseCase_Factory implements Factory<ChatInitUseCase> {
  public final Provider<WebSocketRepository> repositoryProvider;

  public final Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider;

  public final Provider<GetNewChatSessionUseCase> getNewChatSessionUseCaseProvider;

  public ChatInitUseCase_Factory(Provider<WebSocketRepository> repositoryProvider,
      Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider,
      Provider<GetNewChatSessionUseCase> getNewChatSessionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getChatHistoryUseCaseProvider = getChatHistoryUseCaseProvider;
    this.getNewChatSessionUseCaseProvider = getNewChatSessionUseCaseProvider;
  }

  @Override
  public ChatInitUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked first, then the
    // history provider, then the new-session provider. If any provider throws, the exception
    // propagates before the constructor runs.
    return newInstance(repositoryProvider.get(), getChatHistoryUseCaseProvider.get(), getNewChatSessionUseCaseProvider.get());
  }

  public static ChatInitUseCase_Factory create(Provider<WebSocketRepository> repositoryProvider,
      Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider,
      Provider<GetNewChatSessionUseCase> getNewChatSessionUseCaseProvider) {
    return new ChatInitUseCase_Factory(repositoryProvider, getChatHistoryUseCaseProvider, getNewChatSessionUseCaseProvider);
  }

  public static ChatInitUseCase newInstance(WebSocketRepository repository,
      GetChatHistoryUseCase getChatHistoryUseCase,
      GetNewChatSessionUseCase getNewChatSessionUseCase) {
    return new ChatInitUseCase(repository, getChatHistoryUseCase, getNewChatSessionUseCase);
  }
}

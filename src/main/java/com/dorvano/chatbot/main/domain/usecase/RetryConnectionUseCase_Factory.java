/*
 * Builds RetryConnectionUseCase objects from the WebSocketRepository together with the
 * chat-history and new-session use cases, the same three inputs the init factory takes. create or
 * the constructor stores the providers. Each get resolves all three and passes them to newInstance
 * in that order, so a retry use case receives history and session use cases obtained at the moment
 * it is built.
 */
package com.dorvano.chatbot.main.domain.usecase;

import com.dorvano.chatbot.main.domain.repository.WebSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetryConnectionUseCase_Factory implements Factory<RetryConnectionUseCase> {
  public final Provider<WebSocketRepository> repositoryProvider;

  public final Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider;

  public final Provider<GetNewChatSessionUseCase> getNewChatSessionUseCaseProvider;

  public RetryConnectionUseCase_Factory(Provider<WebSocketRepository> repositoryProvider,
      Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider,
      Provider<GetNewChatSessionUseCase> getNewChatSessionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getChatHistoryUseCaseProvider = getChatHistoryUseCaseProvider;
    this.getNewChatSessionUseCaseProvider = getNewChatSessionUseCaseProvider;
  }

  @Override
  public RetryConnectionUseCase get() {
    // The providers are queried here rather than stored as values. Because the history and session
    // factories record no scope, two retry use cases from successive get calls may receive
    // different history and session objects.
    return newInstance(repositoryProvider.get(), getChatHistoryUseCaseProvider.get(), getNewChatSessionUseCaseProvider.get());
  }

  public static RetryConnectionUseCase_Factory create(
      Provider<WebSocketRepository> repositoryProvider,
      Provider<GetChatHistoryUseCase> getChatHistoryUseCaseProvider,
      Provider<GetNewChatSessionUseCase> getNewChatSessionUseCaseProvider) {
    return new RetryConnectionUseCase_Factory(repositoryProvider, getChatHistoryUseCaseProvider, getNewChatSessionUseCaseProvider);
  }

  public static RetryConnectionUseCase newInstance(WebSocketRepository repository,
      GetChatHistoryUseCase getChatHistoryUseCase,
      GetNewChatSessionUseCase getNewChatSessionUseCase) {
    return new RetryConnectionUseCase(repository, getChatHistoryUseCase, getNewChatSessionUseCase);
  }
}

/*
 * Supplies SendChatSurveyAnsersUseCase objects whose only input is the ChatApiRepository, the same
 * dependency the survey-fetching factory uses. create wraps the provider, and get resolves it and
 * calls newInstance.
 */
package com.dorvano.chatbot.main.domain.usecase;

import com.dorvano.chatbot.main.domain.repository.ChatApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendChatSurveyAnsersUseCase_Factory implements Factory<SendChatSurveyAnsersUseCase> {
  public final Provider<ChatApiRepository> chatApiRepositoryProvider;

  public SendChatSurveyAnsersUseCase_Factory(Provider<ChatApiRepository> chatApiRepositoryProvider) {
    this.chatApiRepositoryProvider = chatApiRepositoryProvider;
  }

  @Override
  public SendChatSurveyAnsersUseCase get() {
    // The repository is resolved on each call rather than once, and the resulting use case is new
    // every time because nothing is cached.
    return newInstance(chatApiRepositoryProvider.get());
  }

  public static SendChatSurveyAnsersUseCase_Factory create(
      Provider<ChatApiRepository> chatApiRepositoryProvider) {
    return new SendChatSurveyAnsersUseCase_Factory(chatApiRepositoryProvider);
  }

  public static SendChatSurveyAnsersUseCase newInstance(ChatApiRepository chatApiRepository) {
    return new SendChatSurveyAnsersUseCase(chatApiRepository);
  }
}

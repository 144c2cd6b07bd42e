/*
 * Provides GetChatSurveyUseCase objects whose single dependency, the ChatApiRepository, is read
 * from a provider on every get call and passed to newInstance; create only wraps that provider.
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
public final class GetChatSurveyUseCase_Factory implements Factory<GetChatSurveyUseCase> {
  public final Provider<ChatApiRepository> chatApiRepositoryProvider;

  public GetChatSurveyUseCase_Factory(Provider<ChatApiRepository> chatApiRepositoryProvider) {
    this.chatApiRepositoryProvider = chatApiRepositoryProvider;
  }

  @Override
  public GetChatSurveyUseCase get() {
    // The repository is fetched when get runs, not when the factory is built, because the
    // constructor only stores the provider.
    return newInstance(chatApiRepositoryProvider.get());
  }

  public static GetChatSurveyUseCase_Factory create(
      Provider<ChatApiRepository> chatApiRepositoryProvider) {
    return new GetChatSurveyUseCase_Factory(chatApiRepositoryProvider);
  }

  public static GetChatSurveyUseCase newInstance(ChatApiRepository chatApiRepository) {
    return new GetChatSurveyUseCase(chatApiRepository);
  }
}

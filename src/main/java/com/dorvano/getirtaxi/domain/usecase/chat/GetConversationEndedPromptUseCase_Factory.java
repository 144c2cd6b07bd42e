/*
 * Builds GetConversationEndedPromptUseCase objects around a DialogMessageRepository, which is
 * obtained from a Provider when get() is called.
 */
package com.dorvano.getirtaxi.domain.usecase.chat;

import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConversationEndedPromptUseCase_Factory implements Factory<GetConversationEndedPromptUseCase> {
  // Kept as a Provider so the repository is obtained only at get() time and not when the factory
  // is built.
  public final Provider<DialogMessageRepository> dialogMessageRepositoryProvider;

  public GetConversationEndedPromptUseCase_Factory(
      Provider<DialogMessageRepository> dialogMessageRepositoryProvider) {
    this.dialogMessageRepositoryProvider = dialogMessageRepositoryProvider;
  }

  // Each call asks the provider again and wraps the result in a new use case, so no instance is
  // cached at this level.
  @Override
  public GetConversationEndedPromptUseCase get() {
    return newInstance(dialogMessageRepositoryProvider.get());
  }

  public static GetConversationEndedPromptUseCase_Factory create(
      Provider<DialogMessageRepository> dialogMessageRepositoryProvider) {
    return new GetConversationEndedPromptUseCase_Factory(dialogMessageRepositoryProvider);
  }

  // Direct construction path for callers that already hold a repository; it skips the provider
  // entirely.
  public static GetConversationEndedPromptUseCase newInstance(
      DialogMessageRepository dialogMessageRepository) {
    return new GetConversationEndedPromptUseCase(dialogMessageRepository);
  }
}

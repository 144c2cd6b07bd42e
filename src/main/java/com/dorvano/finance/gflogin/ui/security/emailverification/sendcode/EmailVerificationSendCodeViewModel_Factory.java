/*
 * Builds EmailVerificationSendCodeViewModel instances for Dagger from a SavedStateHandle provider
 * and a generate-code use case provider. create stores the providers, and every get() resolves
 * both again and passes them to newInstance, which calls the constructor directly. No instance is
 * kept, so each get() gives a new view model.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.EmailVerificationGenerateCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationSendCodeViewModel_Factory implements Factory<EmailVerificationSendCodeViewModel> {
  /**
   * Held unresolved; each provider is queried only inside get().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EmailVerificationGenerateCodeUseCase> generateCodeUseCaseProvider;

  public EmailVerificationSendCodeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailVerificationGenerateCodeUseCase> generateCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.generateCodeUseCaseProvider = generateCodeUseCaseProvider;
  }

  @Override
  public EmailVerificationSendCodeViewModel get() {
    // Resolves the handle first, then the use case, matching the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), generateCodeUseCaseProvider.get());
  }

  public static EmailVerificationSendCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailVerificationGenerateCodeUseCase> generateCodeUseCaseProvider) {
    return new EmailVerificationSendCodeViewModel_Factory(savedStateHandleProvider, generateCodeUseCaseProvider);
  }

  public static EmailVerificationSendCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      EmailVerificationGenerateCodeUseCase generateCodeUseCase) {
    return new EmailVerificationSendCodeViewModel(savedStateHandle, generateCodeUseCase);
  }
}

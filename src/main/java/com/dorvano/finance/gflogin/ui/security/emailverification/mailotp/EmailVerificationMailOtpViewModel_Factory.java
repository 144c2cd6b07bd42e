/*
 * Builds EmailVerificationMailOtpViewModel instances for Dagger from three providers: a
 * SavedStateHandle, the generate-code use case and the verify-code use case. create wraps the
 * providers when the graph is set up. Each get() then resolves all three afresh and passes the
 * values to newInstance, which calls the constructor. Nothing is cached here, so whether
 * dependencies are shared depends only on the providers passed in.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.mailotp;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.EmailVerificationGenerateCodeUseCase;
import com.dorvano.finance.gflogin.domain.usecase.confirmation.mail.EmailVerificationVerifyCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationMailOtpViewModel_Factory implements Factory<EmailVerificationMailOtpViewModel> {
  /**
   * Providers are kept unresolved; nothing is fetched until get() runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EmailVerificationGenerateCodeUseCase> generateCodeUseCaseProvider;

  public final Provider<EmailVerificationVerifyCodeUseCase> verifyCodeUseCaseProvider;

  public EmailVerificationMailOtpViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailVerificationGenerateCodeUseCase> generateCodeUseCaseProvider,
      Provider<EmailVerificationVerifyCodeUseCase> verifyCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.generateCodeUseCaseProvider = generateCodeUseCaseProvider;
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
  }

  @Override
  public EmailVerificationMailOtpViewModel get() {
    // Each call yields a new view model, e.g. two get() calls return two distinct objects even if
    // both providers hand back the same use case objects.
    return newInstance(savedStateHandleProvider.get(), generateCodeUseCaseProvider.get(), verifyCodeUseCaseProvider.get());
  }

  public static EmailVerificationMailOtpViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailVerificationGenerateCodeUseCase> generateCodeUseCaseProvider,
      Provider<EmailVerificationVerifyCodeUseCase> verifyCodeUseCaseProvider) {
    return new EmailVerificationMailOtpViewModel_Factory(savedStateHandleProvider, generateCodeUseCaseProvider, verifyCodeUseCaseProvider);
  }

  /**
   * Plain constructor call, usable with no providers at all.
   */
  public static EmailVerificationMailOtpViewModel newInstance(SavedStateHandle savedStateHandle,
      EmailVerificationGenerateCodeUseCase generateCodeUseCase,
      EmailVerificationVerifyCodeUseCase verifyCodeUseCase) {
    return new EmailVerificationMailOtpViewModel(savedStateHandle, generateCodeUseCase, verifyCodeUseCase);
  }
}

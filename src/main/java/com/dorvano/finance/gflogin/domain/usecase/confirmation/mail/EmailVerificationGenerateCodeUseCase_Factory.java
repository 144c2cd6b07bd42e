/*
 * Supplies EmailVerificationGenerateCodeUseCase instances to Dagger, built from a
 * CoroutineDispatcher and a MailOtpRepository. create wraps the two providers without resolving
 * either of them. Resolution waits until get(), which reads the dispatcher provider, then the
 * repository provider, and hands both values to newInstance.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.mail;

import com.dorvano.finance.gflogin.domain.repository.confirmation.MailOtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class EmailVerificationGenerateCodeUseCase_Factory implements Factory<EmailVerificationGenerateCodeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MailOtpRepository> repositoryProvider;

  /**
   * Neither provider is checked here, so a null provider fails with a NullPointerException only
   * when get() dereferences it.
   */
  public EmailVerificationGenerateCodeUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MailOtpRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailVerificationGenerateCodeUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static EmailVerificationGenerateCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MailOtpRepository> repositoryProvider) {
    return new EmailVerificationGenerateCodeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Callers that already hold a dispatcher and a repository can use this to build the use case
   * directly, without going through the providers.
   */
  public static EmailVerificationGenerateCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      MailOtpRepository repository) {
    return new EmailVerificationGenerateCodeUseCase(dispatcher, repository);
  }
}

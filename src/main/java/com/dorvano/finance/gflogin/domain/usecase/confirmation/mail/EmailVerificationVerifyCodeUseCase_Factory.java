/*
 * Supplies EmailVerificationVerifyCodeUseCase instances to Dagger. It takes the same two
 * dependency types as the generate-code factory beside it, a CoroutineDispatcher and a
 * MailOtpRepository. Each get() pulls values from both providers in that order and constructs a
 * new use case through newInstance, so this class caches no instance.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.mail;

import com.dorvano.finance.gflogin.domain.repository.confirmation.MailOtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier is recorded for an injected dependency, and no scope is named.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class EmailVerificationVerifyCodeUseCase_Factory implements Factory<EmailVerificationVerifyCodeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MailOtpRepository> repositoryProvider;

  public EmailVerificationVerifyCodeUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MailOtpRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Whether the dispatcher and repository are shared between calls depends on how their providers
   * are bound, not on this method.
   */
  @Override
  public EmailVerificationVerifyCodeUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static EmailVerificationVerifyCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MailOtpRepository> repositoryProvider) {
    return new EmailVerificationVerifyCodeUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static EmailVerificationVerifyCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      MailOtpRepository repository) {
    return new EmailVerificationVerifyCodeUseCase(dispatcher, repository);
  }
}

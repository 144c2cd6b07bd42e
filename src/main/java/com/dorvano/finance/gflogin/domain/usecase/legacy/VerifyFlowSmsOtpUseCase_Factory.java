/*
 * Supplies VerifyFlowSmsOtpUseCase objects by reading a coroutine dispatcher and an
 * SmsOtpRepository from two providers and passing them to the use case constructor. The providers
 * are the factory's only state, and both are read again on every get() call, so each call yields a
 * new use case.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy;

import com.dorvano.finance.gflogin.domain.repository.legacy.SmsOtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class VerifyFlowSmsOtpUseCase_Factory implements Factory<VerifyFlowSmsOtpUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Shares the SmsOtpRepository type with the resend OTP factories in this package.
   */
  public final Provider<SmsOtpRepository> repositoryProvider;

  public VerifyFlowSmsOtpUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SmsOtpRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyFlowSmsOtpUseCase get() {
    // The dispatcher provider is read before the repository provider, and the result is a new use
    // case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Equal to the constructor; null providers are not rejected until get() runs.
   */
  public static VerifyFlowSmsOtpUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SmsOtpRepository> repositoryProvider) {
    return new VerifyFlowSmsOtpUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Creates the use case directly from a dispatcher and repository, without providers.
   */
  public static VerifyFlowSmsOtpUseCase newInstance(CoroutineDispatcher dispatcher,
      SmsOtpRepository repository) {
    return new VerifyFlowSmsOtpUseCase(dispatcher, repository);
  }
}

/*
 * Supplies ResendSmsOtpUseCase objects by reading a coroutine dispatcher and an SmsOtpRepository
 * from two providers and passing them to the use case constructor. Nothing is resolved when the
 * factory is built; each get() call reads both providers and returns a new use case.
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
public final class ResendSmsOtpUseCase_Factory implements Factory<ResendSmsOtpUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The same SmsOtpRepository type is also a dependency of the other SMS OTP use case factories in
   * this package.
   */
  public final Provider<SmsOtpRepository> repositoryProvider;

  public ResendSmsOtpUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SmsOtpRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResendSmsOtpUseCase get() {
    // The dispatcher provider is read first, then the repository provider, on every call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it stores the providers without any null check.
   */
  public static ResendSmsOtpUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SmsOtpRepository> repositoryProvider) {
    return new ResendSmsOtpUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructs the use case directly from a dispatcher and repository, skipping the providers.
   */
  public static ResendSmsOtpUseCase newInstance(CoroutineDispatcher dispatcher,
      SmsOtpRepository repository) {
    return new ResendSmsOtpUseCase(dispatcher, repository);
  }
}

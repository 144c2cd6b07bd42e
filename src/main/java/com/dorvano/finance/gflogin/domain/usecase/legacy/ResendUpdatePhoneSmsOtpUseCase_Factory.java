/*
 * Supplies ResendUpdatePhoneSmsOtpUseCase objects from a coroutine dispatcher provider and an
 * SmsOtpRepository provider. get() reads both providers and hands the values to newInstance, which
 * calls the use case constructor. The two providers are the factory's only state, and they are
 * read again on every call.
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
public final class ResendUpdatePhoneSmsOtpUseCase_Factory implements Factory<ResendUpdatePhoneSmsOtpUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Same repository type the resend and verify SMS OTP factories depend on.
   */
  public final Provider<SmsOtpRepository> repositoryProvider;

  public ResendUpdatePhoneSmsOtpUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SmsOtpRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResendUpdatePhoneSmsOtpUseCase get() {
    // Each call fetches the dispatcher, then the repository, and returns a new use case, so the
    // factory keeps no instance of its own.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Equal to the constructor; a null provider surfaces only when get() calls it.
   */
  public static ResendUpdatePhoneSmsOtpUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SmsOtpRepository> repositoryProvider) {
    return new ResendUpdatePhoneSmsOtpUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from ready values without touching any provider.
   */
  public static ResendUpdatePhoneSmsOtpUseCase newInstance(CoroutineDispatcher dispatcher,
      SmsOtpRepository repository) {
    return new ResendUpdatePhoneSmsOtpUseCase(dispatcher, repository);
  }
}

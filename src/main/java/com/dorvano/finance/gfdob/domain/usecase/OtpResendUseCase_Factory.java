/*
 * Builds OtpResendUseCase for Dagger from two providers, one for the IO-qualified coroutine
 * dispatcher and one for OtpRepository. The static create method stores the providers in a new
 * factory. The get method pulls one value from each provider and passes them to newInstance, so
 * each call constructs a separate use case.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.OtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class OtpResendUseCase_Factory implements Factory<OtpResendUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OtpRepository> otpRepositoryProvider;

  public OtpResendUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OtpRepository> otpRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public OtpResendUseCase get() {
    // This factory asks for the same OtpRepository type as the redirect and verify factories;
    // whether they share one repository object depends on how that type is bound.
    return newInstance(dispatcherProvider.get(), otpRepositoryProvider.get());
  }

  public static OtpResendUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OtpRepository> otpRepositoryProvider) {
    return new OtpResendUseCase_Factory(dispatcherProvider, otpRepositoryProvider);
  }

  /**
   * This is a direct constructor call with no provider lookup, for callers that already hold both
   * dependencies.
   */
  public static OtpResendUseCase newInstance(CoroutineDispatcher dispatcher,
      OtpRepository otpRepository) {
    return new OtpResendUseCase(dispatcher, otpRepository);
  }
}

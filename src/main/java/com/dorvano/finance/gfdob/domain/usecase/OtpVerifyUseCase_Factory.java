/*
 * Creates OtpVerifyUseCase objects for Dagger from a provider of the IO-qualified coroutine
 * dispatcher and a provider of OtpRepository. The static create method builds the factory around
 * those providers. The get method resolves both at call time and passes them to newInstance, which
 * calls the constructor. The factory stores nothing but the two providers.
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
public final class OtpVerifyUseCase_Factory implements Factory<OtpVerifyUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OtpRepository> otpRepositoryProvider;

  public OtpVerifyUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OtpRepository> otpRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public OtpVerifyUseCase get() {
    // A new use case is built on every call; lookups on the providers happen only here, not when
    // the factory is created.
    return newInstance(dispatcherProvider.get(), otpRepositoryProvider.get());
  }

  public static OtpVerifyUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OtpRepository> otpRepositoryProvider) {
    return new OtpVerifyUseCase_Factory(dispatcherProvider, otpRepositoryProvider);
  }

  public static OtpVerifyUseCase newInstance(CoroutineDispatcher dispatcher,
      OtpRepository otpRepository) {
    return new OtpVerifyUseCase(dispatcher, otpRepository);
  }
}

/*
 * Gives Dagger a way to build OtpRedirectUseCase from a provider of the IO-qualified coroutine
 * dispatcher and a provider of OtpRepository. The static create method wraps the two providers.
 * Each get call resolves both and hands them to newInstance, so every call returns a fresh use
 * case and nothing is cached here.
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
public final class OtpRedirectUseCase_Factory implements Factory<OtpRedirectUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OtpRepository> otpRepositoryProvider;

  public OtpRedirectUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OtpRepository> otpRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  @Override
  public OtpRedirectUseCase get() {
    // The dispatcher comes first and the repository second, matching the constructor call in
    // newInstance; because the two types differ, swapping them would fail type checking rather
    // than misbehave at run time.
    return newInstance(dispatcherProvider.get(), otpRepositoryProvider.get());
  }

  public static OtpRedirectUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OtpRepository> otpRepositoryProvider) {
    return new OtpRedirectUseCase_Factory(dispatcherProvider, otpRepositoryProvider);
  }

  public static OtpRedirectUseCase newInstance(CoroutineDispatcher dispatcher,
      OtpRepository otpRepository) {
    return new OtpRedirectUseCase(dispatcher, otpRepository);
  }
}

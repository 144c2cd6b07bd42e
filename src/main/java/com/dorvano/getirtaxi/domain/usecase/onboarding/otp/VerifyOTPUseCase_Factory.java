/*
 * Builds VerifyOTPUseCase objects for Dagger from three providers: a TaxiRepository, a
 * TokenRepository and a CoroutineDispatcher. The constructor and create() only store the
 * providers. Each get() reads all three and hands them to newInstance in constructor order, taxi
 * repository, token repository, then dispatcher.
 */
package com.dorvano.getirtaxi.domain.usecase.onboarding.otp;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;
import com.dorvano.getirtaxi.domain.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the IoDispatcher qualifier is recorded, so the two repositories are matched by type alone.
 * No scope is named.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyOTPUseCase_Factory implements Factory<VerifyOTPUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<TokenRepository> tokenRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public VerifyOTPUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VerifyOTPUseCase get() {
    // The providers are read left to right on every call, so any side effect of a provider runs in
    // that order and a fresh use case is returned each time.
    return newInstance(taxiRepositoryProvider.get(), tokenRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static VerifyOTPUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new VerifyOTPUseCase_Factory(taxiRepositoryProvider, tokenRepositoryProvider, dispatcherProvider);
  }

  // Lets callers skip the providers and build the use case straight from values they already hold.
  public static VerifyOTPUseCase newInstance(TaxiRepository taxiRepository,
      TokenRepository tokenRepository, CoroutineDispatcher dispatcher) {
    return new VerifyOTPUseCase(taxiRepository, tokenRepository, dispatcher);
  }
}

/*
 * Builds CustomerInitUseCase objects for Dagger from three providers: TaxiRepository,
 * TokenRepository, and the CoroutineDispatcher bound under the IoDispatcher qualifier in the
 * annotation. The constructor and create() only store these providers. get() resolves all three
 * and routes them through newInstance, which matches the use case constructor's parameter order
 * and can be called directly when the dependencies are already at hand.
 */
package com.dorvano.getirtaxi.domain.usecase.home;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;
import com.dorvano.getirtaxi.domain.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class CustomerInitUseCase_Factory implements Factory<CustomerInitUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<TokenRepository> tokenRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CustomerInitUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomerInitUseCase get() {
    // Providers are queried left to right, taxi repository, then token repository, then
    // dispatcher, and a new use case is returned on every call. A null provider surfaces here as a
    // NullPointerException, not at construction.
    return newInstance(taxiRepositoryProvider.get(), tokenRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CustomerInitUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CustomerInitUseCase_Factory(taxiRepositoryProvider, tokenRepositoryProvider, dispatcherProvider);
  }

  public static CustomerInitUseCase newInstance(TaxiRepository taxiRepository,
      TokenRepository tokenRepository, CoroutineDispatcher dispatcher) {
    return new CustomerInitUseCase(taxiRepository, tokenRepository, dispatcher);
  }
}

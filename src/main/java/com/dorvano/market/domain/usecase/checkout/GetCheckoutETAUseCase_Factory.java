/*
 * Supplies GetCheckoutETAUseCase objects to Dagger from four providers: a
 * MarketRepositoryProvider, the configuration repository, the address repository and a qualified
 * coroutine dispatcher. create stores the providers. Each get resolves all four on that call and
 * passes them to newInstance, the single construction path. Because nothing is cached, values such
 * as the address repository are fetched afresh for each use case built.
 */
package com.dorvano.market.domain.usecase.checkout;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph needs a dispatcher binding under this qualifier for this factory's inputs to resolve.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GetCheckoutETAUseCase_Factory implements Factory<GetCheckoutETAUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This is the only input that the three note factories in this package do not take; callers of
   * create or newInstance must supply it in third position.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCheckoutETAUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCheckoutETAUseCase get() {
    // The four providers are queried in argument order on every call, and a new use case is
    // returned each time, because the scope metadata is empty.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCheckoutETAUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCheckoutETAUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, dispatcherProvider);
  }

  /**
   * Parameter order is passed straight to the constructor, so it must stay aligned with
   * GetCheckoutETAUseCase's constructor.
   */
  public static GetCheckoutETAUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      CoroutineDispatcher dispatcher) {
    return new GetCheckoutETAUseCase(marketRepositoryProvider, configurationRepository, addressRepository, dispatcher);
  }
}

/*
 * Produces TrackingOrderUseCase objects from a market repository provider, a configuration
 * repository and a coroutine dispatcher picked by the dispatcher qualifier in @QualifierMetadata.
 * create keeps the three providers in a factory. get resolves them in field order each time and
 * gives the values to newInstance, the only place the constructor is invoked.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class TrackingOrderUseCase_Factory implements Factory<TrackingOrderUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The use case receives the dispatcher value itself, not this provider, so that value is fixed
   * once construction is done.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public TrackingOrderUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public TrackingOrderUseCase get() {
    // If a provider throws, the exception propagates and no use case is built. No fallback is
    // attempted.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static TrackingOrderUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new TrackingOrderUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  public static TrackingOrderUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new TrackingOrderUseCase(marketRepositoryProvider, configurationRepository, coroutineDispatcher);
  }
}

/*
 * Builds GetHowFeeWorkInfoUseCase instances for Dagger. The inputs are a MarketRepositoryProvider,
 * a ConfigurationRepository and a CoroutineDispatcher, each reached through a provider that create
 * stores. Every get resolves the three providers in constructor order and passes them to
 * newInstance, which calls the use case constructor and returns a new object each time.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so no caching happens here. The qualifier metadata records the
 * qualifier that binds one of the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHowFeeWorkInfoUseCase_Factory implements Factory<GetHowFeeWorkInfoUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetHowFeeWorkInfoUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetHowFeeWorkInfoUseCase get() {
    // The providers are resolved in order on each call; a null field among them throws here.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetHowFeeWorkInfoUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetHowFeeWorkInfoUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // The one place where the use case constructor is called. Here marketRepositoryProvider is a
  // plain MarketRepositoryProvider instance, not a javax Provider.
  public static GetHowFeeWorkInfoUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetHowFeeWorkInfoUseCase(marketRepositoryProvider, configurationRepository, dispatcher);
  }
}

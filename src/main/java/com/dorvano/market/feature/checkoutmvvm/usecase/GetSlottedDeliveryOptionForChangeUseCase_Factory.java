/*
 * Builds GetSlottedDeliveryOptionForChangeUseCase instances for Dagger from a
 * MarketRepositoryProvider, a ConfigurationRepository and a CoroutineDispatcher, each behind a
 * provider stored by create. Every get resolves the three in constructor order and hands them to
 * newInstance, which calls the use case constructor, so each call returns a new object.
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
 * With an empty scope the factory caches nothing. The qualifier metadata records the qualifier the
 * component must match for one constructor dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSlottedDeliveryOptionForChangeUseCase_Factory implements Factory<GetSlottedDeliveryOptionForChangeUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSlottedDeliveryOptionForChangeUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSlottedDeliveryOptionForChangeUseCase get() {
    // Resolution follows the constructor's order: market repository provider, configuration, then
    // dispatcher. A null provider field fails here rather than when the factory is built.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSlottedDeliveryOptionForChangeUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSlottedDeliveryOptionForChangeUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Single construction point, shared by get. The three distinct parameter types let the compiler
  // reject a call that drifts from the constructor's order.
  public static GetSlottedDeliveryOptionForChangeUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetSlottedDeliveryOptionForChangeUseCase(marketRepositoryProvider, configurationRepository, dispatcher);
  }
}

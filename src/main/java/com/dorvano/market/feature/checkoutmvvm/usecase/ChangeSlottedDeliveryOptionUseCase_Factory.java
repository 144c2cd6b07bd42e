/*
 * Produces ChangeSlottedDeliveryOptionUseCase instances for Dagger. The inputs are a
 * MarketRepositoryProvider, a ConfigurationRepository and a CoroutineDispatcher, each held behind
 * its own provider. create stores the three providers. Each get resolves them in order and passes
 * them to newInstance, which invokes the use case constructor, so every call yields a new use
 * case.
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
 * With no scope recorded, the factory reuses nothing between calls. The qualifier metadata records
 * the qualifier the component has to match for one of the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeSlottedDeliveryOptionUseCase_Factory implements Factory<ChangeSlottedDeliveryOptionUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangeSlottedDeliveryOptionUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChangeSlottedDeliveryOptionUseCase get() {
    // Resolution order follows the constructor: market repository provider, then configuration,
    // then dispatcher. A null provider field surfaces here as a NullPointerException.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ChangeSlottedDeliveryOptionUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangeSlottedDeliveryOptionUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // This is the single place where the use case is constructed, and get calls it. Here
  // marketRepositoryProvider is a MarketRepositoryProvider instance, not a javax Provider, so it
  // is passed straight through.
  public static ChangeSlottedDeliveryOptionUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new ChangeSlottedDeliveryOptionUseCase(marketRepositoryProvider, configurationRepository, dispatcher);
  }
}

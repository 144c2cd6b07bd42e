/*
 * Assembles SavePromoProductItemListInCacheUseCase from three dependencies: a
 * MarketRepositoryProvider, a ConfigurationRepository and a CoroutineDispatcher. Each arrives
 * through its own javax.inject Provider, which the constructor or create stores and get resolves.
 * get fetches the three values in declaration order and passes them to newInstance, which forwards
 * them to the use case constructor in the same order.
 */
package com.dorvano.market.domain.usecase.promoproductlist;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavePromoProductItemListInCacheUseCase_Factory implements Factory<SavePromoProductItemListInCacheUseCase> {
  // The doubled name marks a Provider of MarketRepositoryProvider. Calling get on it returns the
  // MarketRepositoryProvider object itself, not a repository taken from it.
  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SavePromoProductItemListInCacheUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SavePromoProductItemListInCacheUseCase get() {
    // Argument order here, in newInstance and in the use case constructor must stay aligned. All
    // three parameter types differ, so a swap fails to compile rather than wiring the wrong
    // dependency.
    return newInstance(marketRepositoryProviderProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SavePromoProductItemListInCacheUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SavePromoProductItemListInCacheUseCase_Factory(marketRepositoryProviderProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Usable without Dagger, for example to build the use case from hand-made dependencies.
  public static SavePromoProductItemListInCacheUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider, ConfigurationRepository configurationRepository,
      CoroutineDispatcher dispatcher) {
    return new SavePromoProductItemListInCacheUseCase(marketRepositoryProvider, configurationRepository, dispatcher);
  }
}

/*
 * Builds SaveCurrentOrderUseCase objects for Dagger from a market repository provider, a
 * configuration repository and a coroutine dispatcher. The providers are stored at construction.
 * Each get call resolves the three of them and delegates to newInstance, which invokes the use
 * case constructor, so there is no caching and every request gets its own use case.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so get never returns a shared instance. The qualifier entry belongs to one
 * of the three dependency bindings.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveCurrentOrderUseCase_Factory implements Factory<SaveCurrentOrderUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SaveCurrentOrderUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SaveCurrentOrderUseCase get() {
    // Resolves the market, configuration and dispatcher providers in constructor order, then
    // builds the use case from those values.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SaveCurrentOrderUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SaveCurrentOrderUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the use case from instances already in hand. The argument order must stay aligned with
  // the use case constructor.
  public static SaveCurrentOrderUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new SaveCurrentOrderUseCase(marketRepositoryProvider, configurationRepository, coroutineDispatcher);
  }
}

/*
 * Builds GetStarPromoWidgetItemsUseCase objects for Dagger from a configuration repository, a
 * market repository provider and a coroutine dispatcher. The factory keeps the three providers.
 * Each get call resolves them and passes the values to newInstance, which calls the use case
 * constructor. The star deals factories take this use case as their own dependency.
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
 * There is no scope entry, so every get call yields a new use case. The qualifier entry names the
 * one qualified binding among the dependencies.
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
public final class GetStarPromoWidgetItemsUseCase_Factory implements Factory<GetStarPromoWidgetItemsUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetStarPromoWidgetItemsUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetStarPromoWidgetItemsUseCase get() {
    // Resolution order follows the constructor: configuration first, then market repository
    // provider, then dispatcher.
    return newInstance(configurationRepositoryProvider.get(), marketRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetStarPromoWidgetItemsUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetStarPromoWidgetItemsUseCase_Factory(configurationRepositoryProvider, marketRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds a use case straight from instances. This is the path to use when the three dependencies
  // are already in hand and no providers exist.
  public static GetStarPromoWidgetItemsUseCase newInstance(
      ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetStarPromoWidgetItemsUseCase(configurationRepository, marketRepositoryProvider, coroutineDispatcher);
  }
}

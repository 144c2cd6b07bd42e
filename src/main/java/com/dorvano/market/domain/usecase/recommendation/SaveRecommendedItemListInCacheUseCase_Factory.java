/*
 * Supplies SaveRecommendedItemListInCacheUseCase to Dagger. Create stores three providers, and get
 * pulls a MarketRepositoryProvider, a ConfigurationRepository and a qualified CoroutineDispatcher
 * from them. Newinstance then passes those values to the use case constructor. Every get call
 * builds a new use case object, while the dependencies it receives are whatever the providers
 * return at that moment.
 */
package com.dorvano.market.domain.usecase.recommendation;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * QualifierMetadata records the one qualifier this binding uses, and the empty ScopeMetadata
 * leaves the factory unscoped.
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
public final class SaveRecommendedItemListInCacheUseCase_Factory implements Factory<SaveRecommendedItemListInCacheUseCase> {
  // The field name doubles "Provider" because the dependency type is itself
  // MarketRepositoryProvider. Get unwraps it once to a MarketRepositoryProvider instance.
  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SaveRecommendedItemListInCacheUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SaveRecommendedItemListInCacheUseCase get() {
    // Providers are resolved left to right in constructor order: market repository provider,
    // configuration repository, then dispatcher.
    return newInstance(marketRepositoryProviderProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SaveRecommendedItemListInCacheUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SaveRecommendedItemListInCacheUseCase_Factory(marketRepositoryProviderProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Bypasses the providers; the argument order mirrors the use case constructor.
  public static SaveRecommendedItemListInCacheUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new SaveRecommendedItemListInCacheUseCase(marketRepositoryProvider, configurationRepository, coroutineDispatcher);
  }
}

/*
 * Makes GetSingleCategoryProductsUseCase objects from just the configuration repository and a
 * dispatcher. Each get call resolves both providers, configuration first, and builds a new use
 * case through newInstance, with no caching between calls.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The DefaultDispatcher qualifier marks which dispatcher binding fills the CoroutineDispatcher
 * parameter.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSingleCategoryProductsUseCase_Factory implements Factory<GetSingleCategoryProductsUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetSingleCategoryProductsUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetSingleCategoryProductsUseCase get() {
    // The configuration provider is called before the dispatcher provider. If the first one
    // throws, the second is never asked, and null values are passed on unchecked.
    return newInstance(configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetSingleCategoryProductsUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetSingleCategoryProductsUseCase_Factory(configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the use case from ready values, skipping the providers entirely.
  public static GetSingleCategoryProductsUseCase newInstance(
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetSingleCategoryProductsUseCase(configurationRepository, coroutineDispatcher);
  }
}

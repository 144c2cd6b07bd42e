/*
 * Supplies GetTransformBasketUseCase objects to the dependency graph from three injected
 * providers: the market repository provider, the configuration repository and a coroutine
 * dispatcher. get() pulls one value from each provider and passes them to newInstance, which calls
 * the use case's constructor. create() is a static way to build the factory itself. No instance is
 * cached, so each get() call returns a new use case.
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
 * No scope is recorded, so the factory holds no instance between calls. The qualifier listed here
 * must have a matching binding in the graph for the constructor parameter that carries it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTransformBasketUseCase_Factory implements Factory<GetTransformBasketUseCase> {
  // This is a Provider of MarketRepositoryProvider, so get() removes one level of wrapping to
  // reach the repository provider object itself.
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetTransformBasketUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetTransformBasketUseCase get() {
    // Each provider is queried once per call, in the constructor's parameter order: market
    // repository provider, configuration repository, dispatcher.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // This is the same as calling the constructor, and it keeps the supplied providers as they are.
  public static GetTransformBasketUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetTransformBasketUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // This bypasses the providers, so callers such as tests can pass objects they have already
  // built.
  public static GetTransformBasketUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetTransformBasketUseCase(marketRepositoryProvider, configurationRepository, coroutineDispatcher);
  }
}

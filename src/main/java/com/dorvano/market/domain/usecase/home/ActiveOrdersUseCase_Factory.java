/*
 * Builds ActiveOrdersUseCase objects for Dagger from three dependencies: a market repository
 * provider, a configuration repository and a coroutine dispatcher. The constructor only stores the
 * three providers. get() resolves them and passes the results to newInstance, the one place that
 * calls the use case constructor. Nothing is cached, so every get() yields a new use case.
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

/**
 * The dispatcher comes from the binding marked with the qualifier named here. ScopeMetadata names
 * no scope, so this factory adds no reuse of its own.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveOrdersUseCase_Factory implements Factory<ActiveOrdersUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ActiveOrdersUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ActiveOrdersUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order.
    // If one throws, the later ones are not asked and no use case is built.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ActiveOrdersUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ActiveOrdersUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // The second parameter holds a resolved ConfigurationRepository, not a Provider, whatever its
  // name says. A caller that already holds all three objects can build the use case here without
  // any providers.
  public static ActiveOrdersUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepositoryProvider,
      CoroutineDispatcher coroutineDispatcher) {
    return new ActiveOrdersUseCase(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcher);
  }
}

/*
 * Supplies GetLiveSupportOrderUseCase instances. The stored providers for the market repository
 * provider, the configuration repository and the dispatcher are resolved on each get call and
 * passed through newInstance to the use case constructor. No result is cached, so each call gives
 * a new object.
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
 * The listed qualifier selects which CoroutineDispatcher binding is injected. No scope is
 * recorded, so instances are not shared between callers.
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
public final class GetLiveSupportOrderUseCase_Factory implements Factory<GetLiveSupportOrderUseCase> {
  // The field holds a Provider of MarketRepositoryProvider, so calling get on it yields that
  // MarketRepositoryProvider object, not a repository.
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetLiveSupportOrderUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetLiveSupportOrderUseCase get() {
    // Arguments resolve left to right. An exception from any provider stops construction, and a
    // null from any of them is passed on unchecked.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetLiveSupportOrderUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetLiveSupportOrderUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Direct construction path for callers that already hold the three dependencies; the argument
  // order matches the use case constructor.
  public static GetLiveSupportOrderUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetLiveSupportOrderUseCase(marketRepositoryProvider, configurationRepository, coroutineDispatcher);
  }
}

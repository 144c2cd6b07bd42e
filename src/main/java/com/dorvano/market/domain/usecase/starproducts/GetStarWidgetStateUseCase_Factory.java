/*
 * Produces GetStarWidgetStateUseCase instances from a configuration repository, a market
 * repository provider and a qualified coroutine dispatcher. Each get() resolves the three
 * providers and hands the values to newInstance, which calls the constructor with the same
 * ordering.
 */
package com.dorvano.market.domain.usecase.starproducts;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher dependency is qualified, using the qualifier named in this annotation.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GetStarWidgetStateUseCase_Factory implements Factory<GetStarWidgetStateUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The wrapped type, MarketRepositoryProvider, is itself an application type and not a javax
   * Provider. get() unwraps exactly one level, so the use case receives a MarketRepositoryProvider
   * object.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetStarWidgetStateUseCase_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetStarWidgetStateUseCase get() {
    // Arguments resolve left to right: configuration, market repository provider, dispatcher. A
    // new use case results from every call.
    return newInstance(configurationRepositoryProvider.get(), marketRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetStarWidgetStateUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetStarWidgetStateUseCase_Factory(configurationRepositoryProvider, marketRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Here the parameter named marketRepositoryProvider is the unwrapped MarketRepositoryProvider
   * value, not a Provider. Passing a javax Provider would not compile.
   */
  public static GetStarWidgetStateUseCase newInstance(ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider, CoroutineDispatcher coroutineDispatcher) {
    return new GetStarWidgetStateUseCase(configurationRepository, marketRepositoryProvider, coroutineDispatcher);
  }
}

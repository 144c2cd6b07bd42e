/*
 * Creates VerifyOrderCancelledUseCase instances from the same three dependencies as the order-note
 * update use case: a market repository provider, the configuration repository and a qualified
 * coroutine dispatcher. Each get() reads all three javax Providers in field order and passes the
 * values through newInstance to the constructor. create and the public constructor both just store
 * the providers.
 */
package com.dorvano.market.domain.usecase.trackorder;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is taken from the binding tagged by the qualifier named here, and the factory
 * holds no scope.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class VerifyOrderCancelledUseCase_Factory implements Factory<VerifyOrderCancelledUseCase> {
  /**
   * The generic argument is the application type MarketRepositoryProvider, so this field is a
   * provider of a provider-named object. get() calls it once to obtain that object.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Providers are stored as passed, with no null check. A null one fails with a
   * NullPointerException only at get().
   */
  public VerifyOrderCancelledUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public VerifyOrderCancelledUseCase get() {
    // Lookups happen left to right, and an exception from an earlier provider prevents the later
    // ones from being called. Otherwise, each call yields a fresh VerifyOrderCancelledUseCase.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static VerifyOrderCancelledUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new VerifyOrderCancelledUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the use case from already resolved values. The first parameter is the
   * MarketRepositoryProvider object itself, not a javax Provider.
   */
  public static VerifyOrderCancelledUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new VerifyOrderCancelledUseCase(marketRepositoryProvider, configurationRepository, coroutineDispatcher);
  }
}

/*
 * Produces UpdateOrderNoteUseCase instances from a market repository provider, the configuration
 * repository and a qualified coroutine dispatcher. The factory stores one javax Provider per
 * dependency. get() resolves them in field order and hands the values to newInstance, which calls
 * the constructor with the same ordering.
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
 * Only the dispatcher binding carries the qualifier named here. The scope metadata is empty, so
 * the factory reuses nothing across calls.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class UpdateOrderNoteUseCase_Factory implements Factory<UpdateOrderNoteUseCase> {
  /**
   * This wraps the application type MarketRepositoryProvider in a javax Provider. get() unwraps
   * one level, and the use case receives the MarketRepositoryProvider object.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public UpdateOrderNoteUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public UpdateOrderNoteUseCase get() {
    // Resolution order is market repository provider, configuration, dispatcher. Each call returns
    // a new use case.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static UpdateOrderNoteUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new UpdateOrderNoteUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * The first parameter is the unwrapped MarketRepositoryProvider value despite its name; a javax
   * Provider cannot be passed here.
   */
  public static UpdateOrderNoteUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new UpdateOrderNoteUseCase(marketRepositoryProvider, configurationRepository, coroutineDispatcher);
  }
}

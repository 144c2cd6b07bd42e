/*
 * Assembles GetCategoryUseCase from a market repository provider, a configuration repository, a
 * GetCategoryEventHandler and a qualified coroutine dispatcher. The factory stores four providers
 * and resolves them in that order every time get() runs, then passes the results to newInstance.
 * The event handler is obtained through a provider like any other dependency. Whether each use
 * case gets its own handler therefore depends on how that handler is bound in the graph.
 */
package com.dorvano.market.domain.usecase.category;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.responseeventhandlers.GetCategoryEventHandler;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding whose dispatcher qualifier matches the other repository-backed factories here,
 * such as the basket ones.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetCategoryUseCase_Factory implements Factory<GetCategoryUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configRepositoryProvider;

  /**
   * Provider for the response event handler; resolved only when a use case is requested, not when
   * the factory is created.
   */
  public final Provider<GetCategoryEventHandler> eventHandlerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCategoryUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<GetCategoryEventHandler> eventHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCategoryUseCase get() {
    // Resolution order is the market repository, then configuration, then the event handler, then
    // the dispatcher; an exception from any of them stops construction.
    return newInstance(marketRepositoryProvider.get(), configRepositoryProvider.get(), eventHandlerProvider.get(), dispatcherProvider.get());
  }

  public static GetCategoryUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<GetCategoryEventHandler> eventHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCategoryUseCase_Factory(marketRepositoryProvider, configRepositoryProvider, eventHandlerProvider, dispatcherProvider);
  }

  /**
   * Static constructor path; keeping the argument order here lets get() and direct callers stay in
   * step.
   */
  public static GetCategoryUseCase newInstance(MarketRepositoryProvider marketRepository,
      ConfigurationRepository configRepository, GetCategoryEventHandler eventHandler,
      CoroutineDispatcher dispatcher) {
    return new GetCategoryUseCase(marketRepository, configRepository, eventHandler, dispatcher);
  }
}

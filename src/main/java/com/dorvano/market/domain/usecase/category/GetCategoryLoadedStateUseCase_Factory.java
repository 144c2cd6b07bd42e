/*
 * Builds GetCategoryLoadedStateUseCase from a filter mapper, a
 * GetCategoryFilterTooltipMessageUseCase and a qualified coroutine dispatcher. This links the
 * factories: when the graph supplies the tooltip use case through its own factory, each get() here
 * triggers that factory's get() as well. That in turn resolves a data store, a client repository
 * and a dispatcher, so one request can fan out to several provider lookups. Results flow back up
 * through newInstance into the use case constructor.
 */
package com.dorvano.market.domain.usecase.category;

import com.dorvano.market.ui.mapper.MarketFilterMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so the whole chain of nested use cases is rebuilt on each request unless a
 * provider lower down is scoped.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetCategoryLoadedStateUseCase_Factory implements Factory<GetCategoryLoadedStateUseCase> {
  public final Provider<MarketFilterMapper> marketFilterMapperProvider;

  /**
   * Resolved lazily per get(), so constructing this factory does not build the tooltip use case or
   * its dependencies.
   */
  public final Provider<GetCategoryFilterTooltipMessageUseCase> categoryFilterTooltipMessageUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCategoryLoadedStateUseCase_Factory(
      Provider<MarketFilterMapper> marketFilterMapperProvider,
      Provider<GetCategoryFilterTooltipMessageUseCase> categoryFilterTooltipMessageUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketFilterMapperProvider = marketFilterMapperProvider;
    this.categoryFilterTooltipMessageUseCaseProvider = categoryFilterTooltipMessageUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCategoryLoadedStateUseCase get() {
    // The mapper is resolved first, then the tooltip use case with its own dependencies, then the
    // dispatcher.
    return newInstance(marketFilterMapperProvider.get(), categoryFilterTooltipMessageUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetCategoryLoadedStateUseCase_Factory create(
      Provider<MarketFilterMapper> marketFilterMapperProvider,
      Provider<GetCategoryFilterTooltipMessageUseCase> categoryFilterTooltipMessageUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCategoryLoadedStateUseCase_Factory(marketFilterMapperProvider, categoryFilterTooltipMessageUseCaseProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold a mapper and a tooltip use case.
   */
  public static GetCategoryLoadedStateUseCase newInstance(MarketFilterMapper marketFilterMapper,
      GetCategoryFilterTooltipMessageUseCase categoryFilterTooltipMessageUseCase,
      CoroutineDispatcher dispatcher) {
    return new GetCategoryLoadedStateUseCase(marketFilterMapper, categoryFilterTooltipMessageUseCase, dispatcher);
  }
}

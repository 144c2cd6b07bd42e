/*
 * Builds UpdateProductFavoriteStatusUseCase instances for Dagger from four providers held in the
 * factory. On each call, get() resolves the repository provider, the deal-scenario provider and
 * the dispatcher provider, then hands them to newInstance, which calls the use case constructor.
 * The service id provider is passed through without being resolved, so the use case reads that
 * value itself whenever it asks for it.
 */
package com.dorvano.market.domain.usecase.favorite;

import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so nothing here caches the result: every get() builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata({"com.dorvano.market.injection.dependencies.CurrentActiveService", "com.dorvano.commonlibrary.di.module.GetirIoDispatcher"})
@DaggerGenerated
public final class UpdateProductFavoriteStatusUseCase_Factory implements Factory<UpdateProductFavoriteStatusUseCase> {
  public final Provider<Integer> serviceId;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenario;

  public final Provider<CoroutineDispatcher> dispatcher;

  // Providers are stored without checks. A null provider other than serviceId fails with a
  // NullPointerException only once get() dereferences it.
  public UpdateProductFavoriteStatusUseCase_Factory(Provider<Integer> serviceId,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenario,
      Provider<CoroutineDispatcher> dispatcher) {
    this.serviceId = serviceId;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.starDealsFlowScenario = starDealsFlowScenario;
    this.dispatcher = dispatcher;
  }

  @Override
  public UpdateProductFavoriteStatusUseCase get() {
    // Unlike the other three, serviceId gets no get() call here, because newInstance takes a
    // Provider<Integer> rather than an Integer.
    return newInstance(serviceId, marketRepositoryProvider.get(), starDealsFlowScenario.get(), dispatcher.get());
  }

  public static UpdateProductFavoriteStatusUseCase_Factory create(
      Provider<Integer> serviceId, Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenario,
      Provider<CoroutineDispatcher> dispatcher) {
    return new UpdateProductFavoriteStatusUseCase_Factory(serviceId, marketRepositoryProvider, starDealsFlowScenario, dispatcher);
  }

  public static UpdateProductFavoriteStatusUseCase newInstance(Provider<Integer> serviceId,
      MarketRepositoryProvider marketRepositoryProvider, StarDealsFlowScenario starDealsFlowScenario,
      CoroutineDispatcher dispatcher) {
    return new UpdateProductFavoriteStatusUseCase(serviceId, marketRepositoryProvider, starDealsFlowScenario, dispatcher);
  }
}

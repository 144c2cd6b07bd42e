package com.dorvano.market.feature.rateorder;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wraps the shared BaseRouter in a MarketRateOrderRouter through RateOrderModule. It is activity
 * scoped, so one router per activity.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateOrderModule_ProvideMarketRateOrderRouterFactory implements Factory<MarketRateOrderRouter> {
  public final RateOrderModule module;

  public final Provider<BaseRouter> baseRouterProvider;

  public RateOrderModule_ProvideMarketRateOrderRouterFactory(RateOrderModule module,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public MarketRateOrderRouter get() {
    // The BaseRouter is resolved on every call. Only the scoped wrapper limits this to once.
    return provideMarketRateOrderRouter(module, baseRouterProvider.get());
  }

  public static RateOrderModule_ProvideMarketRateOrderRouterFactory create(RateOrderModule module,
      Provider<BaseRouter> baseRouterProvider) {
    return new RateOrderModule_ProvideMarketRateOrderRouterFactory(module, baseRouterProvider);
  }

  public static MarketRateOrderRouter provideMarketRateOrderRouter(RateOrderModule instance,
      BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketRateOrderRouter(baseRouter));
  }
}

package com.dorvano.market.feature.orderdetail;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped binding for MarketOrderDetailRouter, built from the current Activity and a
 * BaseRouter.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailModule_ProvideMarketOrderDetailRouterFactory implements Factory<MarketOrderDetailRouter> {
  public final OrderDetailModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public OrderDetailModule_ProvideMarketOrderDetailRouterFactory(OrderDetailModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public MarketOrderDetailRouter get() {
    // Resolves the activity and base router afresh on every call. This factory caches no router.
    return provideMarketOrderDetailRouter(module, activityProvider.get(), baseRouterProvider.get());
  }

  public static OrderDetailModule_ProvideMarketOrderDetailRouterFactory create(OrderDetailModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    return new OrderDetailModule_ProvideMarketOrderDetailRouterFactory(module, activityProvider, baseRouterProvider);
  }

  /**
   * Static form used when the activity and base router are already at hand.
   */
  public static MarketOrderDetailRouter provideMarketOrderDetailRouter(OrderDetailModule instance,
      Activity activity, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketOrderDetailRouter(activity, baseRouter));
  }
}

package com.dorvano.market.feature.tip;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the activity-scoped MarketTipPaymentRouter. It is built by
 * MarketTipModule.provideRouter from the hosting Activity and the BaseRouter binding.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketTipModule_ProvideRouterFactory implements Factory<MarketTipPaymentRouter> {
  public final MarketTipModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public MarketTipModule_ProvideRouterFactory(MarketTipModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public MarketTipPaymentRouter get() {
    // Both providers are resolved on each call. Scoping is left to the component that wraps this
    // factory.
    return provideRouter(module, activityProvider.get(), baseRouterProvider.get());
  }

  public static MarketTipModule_ProvideRouterFactory create(MarketTipModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    return new MarketTipModule_ProvideRouterFactory(module, activityProvider, baseRouterProvider);
  }

  public static MarketTipPaymentRouter provideRouter(MarketTipModule instance,
      Activity activity, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity, baseRouter));
  }
}

/*
 * Supplies Dagger with MarketPaymentOptionsRouter. get() fetches the Activity and a BaseRouter
 * from stored providers and hands them, through the static provideRouter, to the module, which
 * builds the router; the result is checked for null before it is returned.
 */
package com.dorvano.market.feature.paymentoptions;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped factory for the router. Unlike the interactor factory, it involves no
 * qualifiers.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketPaymentOptionsModule_ProvideRouterFactory implements Factory<MarketPaymentOptionsRouter> {
  public final MarketPaymentOptionsModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public MarketPaymentOptionsModule_ProvideRouterFactory(
      MarketPaymentOptionsModule module, Provider<Activity> activityProvider,
      Provider<BaseRouter> baseRouterProvider) {
    // Only stores the three references. Neither provider is called until get() runs.
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  /**
   * Resolves the activity and BaseRouter on each call and leaves construction to the module.
   */
  @Override
  public MarketPaymentOptionsRouter get() {
    return provideRouter(module, activityProvider.get(), baseRouterProvider.get());
  }

  /**
   * Works the same as the constructor; each call gives a separate factory over the same two
   * providers.
   */
  public static MarketPaymentOptionsModule_ProvideRouterFactory create(
      MarketPaymentOptionsModule module, Provider<Activity> activityProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new MarketPaymentOptionsModule_ProvideRouterFactory(module, activityProvider, baseRouterProvider);
  }

  public static MarketPaymentOptionsRouter provideRouter(
      MarketPaymentOptionsModule instance, Activity activity, BaseRouter baseRouter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() or provideRouter never see a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity, baseRouter));
  }
}

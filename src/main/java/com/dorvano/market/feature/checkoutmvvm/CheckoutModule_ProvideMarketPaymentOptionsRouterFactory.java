package com.dorvano.market.feature.checkoutmvvm;

import android.app.Activity;

import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.MarketPaymentOptionsRouter;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Takes the same four dependencies as the checkout router factory but yields the payment options
 * router. Nothing is cached, so each get() builds a new router.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class CheckoutModule_ProvideMarketPaymentOptionsRouterFactory implements Factory<MarketPaymentOptionsRouter> {
  public final CheckoutModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public CheckoutModule_ProvideMarketPaymentOptionsRouterFactory(CheckoutModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public MarketPaymentOptionsRouter get() {
    // Providers are read on every call, so a provider that returns new objects gives each router
    // its own dependencies.
    return provideMarketPaymentOptionsRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  public static CheckoutModule_ProvideMarketPaymentOptionsRouterFactory create(CheckoutModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    return new CheckoutModule_ProvideMarketPaymentOptionsRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  public static MarketPaymentOptionsRouter provideMarketPaymentOptionsRouter(CheckoutModule instance,
      Activity activity, FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    // The module method is named provideMarketPaymentOptionsRouter, not
    // providePaymentOptionsRouter. Renaming either side means updating this call to match.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketPaymentOptionsRouter(activity, foodApi, waterApi, localApi));
  }
}

/*
 * Produces a FoodCampaignRouter by handing the Context from contextProvider to
 * FoodCampaignModule.provideRouter. get() resolves the context on each call, and the static
 * provideRouter rejects a null router.
 */
package com.dorvano.food.feature.promodetail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the activity-scoped FoodCampaignRouter from FoodCampaignModule.provideRouter. It is
 * given the activity context, not the application context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class FoodCampaignModule_ProvideRouterFactory implements Factory<FoodCampaignRouter> {
  /**
   * Kept because provideRouter is called on this module instance.
   */
  public final FoodCampaignModule module;

  public final Provider<Context> contextProvider;

  /**
   * Takes the module and the single provider. Nothing is resolved until get().
   */
  public FoodCampaignModule_ProvideRouterFactory(FoodCampaignModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FoodCampaignRouter get() {
    // The context is fetched anew on each call and is never stored in this factory.
    return provideRouter(module, contextProvider.get());
  }

  public static FoodCampaignModule_ProvideRouterFactory create(
      FoodCampaignModule module, Provider<Context> contextProvider) {
    return new FoodCampaignModule_ProvideRouterFactory(module, contextProvider);
  }

  public static FoodCampaignRouter provideRouter(FoodCampaignModule instance, Context context) {
    // A null router from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context));
  }
}

/*
 * Supplies WaterCampaignRouter instances to Dagger by asking WaterCampaignModule for one, passing
 * a Context fetched from the provider at request time. The metadata marks the binding as
 * activity-scoped and the context as the activity context.
 */
package com.dorvano.water.temp.di;

import android.content.Context;

import com.dorvano.water.temp.features.promodetail.WaterCampaignRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class WaterCampaignModule_ProvideCampaignRouterFactory implements Factory<WaterCampaignRouter> {
  public final WaterCampaignModule module;

  public final Provider<Context> contextProvider;

  public WaterCampaignModule_ProvideCampaignRouterFactory(WaterCampaignModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaterCampaignRouter get() {
    // Reads the context on every get call rather than holding one, so each request uses whatever
    // the provider returns at that moment.
    return provideCampaignRouter(module, contextProvider.get());
  }

  public static WaterCampaignModule_ProvideCampaignRouterFactory create(WaterCampaignModule module,
      Provider<Context> contextProvider) {
    return new WaterCampaignModule_ProvideCampaignRouterFactory(module, contextProvider);
  }

  public static WaterCampaignRouter provideCampaignRouter(WaterCampaignModule instance,
      Context context) {
    // A null from the module's provideCampaignRouter becomes a NullPointerException here instead
    // of being handed on to the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignRouter(context));
  }
}

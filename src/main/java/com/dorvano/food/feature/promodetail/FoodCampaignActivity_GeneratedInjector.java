/*
 * Entry point that the activity component implements. Hilt_FoodCampaignActivity casts its
 * component to this type and calls inject to fill a FoodCampaignActivity's fields.
 */
package com.dorvano.food.feature.promodetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FoodCampaignActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodCampaignActivity_GeneratedInjector {
  void inject(FoodCampaignActivity foodCampaignActivity);
}

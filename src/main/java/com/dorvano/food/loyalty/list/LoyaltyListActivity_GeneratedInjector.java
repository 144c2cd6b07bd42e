/*
 * Entry point installed in the activity component. Hilt_LoyaltyListActivity casts its component to
 * this interface and calls inject to fill the fields of LoyaltyListActivity.
 */
package com.dorvano.food.loyalty.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoyaltyListActivity.class)
@GeneratedEntryPoint
public interface LoyaltyListActivity_GeneratedInjector {
  void inject(LoyaltyListActivity loyaltyListActivity);
}

/*
 * Entry point that the activity component exposes so the loyalty detail activity can have its
 * injected members filled in.
 */
package com.dorvano.getirartisan.feature.loyalty.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanLoyaltyDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanLoyaltyDetailActivity_GeneratedInjector {
  /**
   * Reached only through Hilt_ArtisanLoyaltyDetailActivity.inject(), which guards it with a flag.
   */
  void injectActivity(ArtisanLoyaltyDetailActivity artisanLoyaltyDetailActivity);
}

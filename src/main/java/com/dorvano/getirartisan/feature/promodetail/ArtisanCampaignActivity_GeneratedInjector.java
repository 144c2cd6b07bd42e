/*
 * Hilt entry point installed in the activity component; the activity's component is cast to this
 * interface, and its inject call fills the campaign activity's fields.
 */
package com.dorvano.getirartisan.feature.promodetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ArtisanCampaignActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ArtisanCampaignActivity_GeneratedInjector {
  void inject(ArtisanCampaignActivity artisanCampaignActivity);
}

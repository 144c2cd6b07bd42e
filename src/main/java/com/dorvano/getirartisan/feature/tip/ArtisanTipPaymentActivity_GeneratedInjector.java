/*
 * Declares the entry point through which the activity-level component fills a tip payment
 * activity's injected fields; the Hilt base class below calls its single inject method.
 */
package com.dorvano.getirartisan.feature.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanTipPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanTipPaymentActivity_GeneratedInjector {
  void inject(ArtisanTipPaymentActivity artisanTipPaymentActivity);
}

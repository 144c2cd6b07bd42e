/*
 * Entry point on the activity component. Hilt_PromoWalkthroughActivity casts its component to this
 * type so that a single inject call fills all of the activity's injected fields.
 */
package com.dorvano.market.feature.promowalkthrough;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoWalkthroughActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PromoWalkthroughActivity_GeneratedInjector {
  void inject(PromoWalkthroughActivity promoWalkthroughActivity);
}

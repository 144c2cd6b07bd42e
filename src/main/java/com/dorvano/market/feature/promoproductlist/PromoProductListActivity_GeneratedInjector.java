/*
 * Declares the entry point through which the activity component injects a
 * PromoProductListActivity. Hilt_PromoProductListActivity casts its component to this type, which
 * is installed in ActivityComponent.
 */
package com.dorvano.market.feature.promoproductlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoProductListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PromoProductListActivity_GeneratedInjector {
  void injectPromoProductListActivity(PromoProductListActivity promoProductListActivity);
}

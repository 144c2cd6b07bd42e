/*
 * Entry point through which the activity component injects ArtisanOrderDetailActivity.
 * Hilt_ArtisanOrderDetailActivity.injectOnce casts its component to this type and calls
 * injectActivity.
 */
package com.dorvano.local.orderdetail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanOrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanOrderDetailActivity_GeneratedInjector {
  void injectActivity(ArtisanOrderDetailActivity activity);
}

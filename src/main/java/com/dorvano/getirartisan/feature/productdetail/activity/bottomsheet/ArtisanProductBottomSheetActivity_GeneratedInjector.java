/*
 * Entry point installed in the activity component. Casting that component to this interface is
 * what lets the activity's inject() call injectActivity on itself.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanProductBottomSheetActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ArtisanProductBottomSheetActivity_GeneratedInjector {
  void injectActivity(ArtisanProductBottomSheetActivity activity);
}

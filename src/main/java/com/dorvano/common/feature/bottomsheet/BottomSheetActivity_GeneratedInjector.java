/*
 * Hilt-generated entry point installed in the ActivityComponent; the component implements
 * injectBottomSheetActivity to fill the activity's @Inject fields.
 */
package com.dorvano.common.feature.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BottomSheetActivity_GeneratedInjector {
  void injectBottomSheetActivity(BottomSheetActivity bottomSheetActivity);
}

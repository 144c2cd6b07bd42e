/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects fields into a BottomSheetsActivity.
 */
package com.dorvano.bottomsheets.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BottomSheetsActivity_GeneratedInjector {
  void inject(BottomSheetsActivity activity);
}

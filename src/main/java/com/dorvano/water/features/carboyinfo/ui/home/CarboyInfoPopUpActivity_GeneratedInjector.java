/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * CarboyInfoPopUpActivity receives its injected fields.
 */
package com.dorvano.water.features.carboyinfo.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarboyInfoPopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarboyInfoPopUpActivity_GeneratedInjector {
  void injectActivity(CarboyInfoPopUpActivity activity);
}

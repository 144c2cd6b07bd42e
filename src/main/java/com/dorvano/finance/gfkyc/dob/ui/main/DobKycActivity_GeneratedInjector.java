package com.dorvano.finance.gfkyc.dob.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = DobKycActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DobKycActivity_GeneratedInjector {
  void injectDobKycActivity(DobKycActivity dobKycActivity);
}

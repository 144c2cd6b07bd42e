/*
 * Declares the member-injection entry point that the activity component implements.
 * Hilt_CarboyBpaInfoPopUpActivity casts its component to this type and calls the method to fill
 * the activity's fields.
 */
package com.dorvano.water.features.carboyinfo.ui.bpainfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarboyBpaInfoPopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarboyBpaInfoPopUpActivity_GeneratedInjector {
  void injectCarboyBpaInfoPopUpActivity(CarboyBpaInfoPopUpActivity carboyBpaInfoPopUpActivity);
}

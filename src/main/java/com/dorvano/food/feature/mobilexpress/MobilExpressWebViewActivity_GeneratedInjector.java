/*
 * Declares the entry point that Hilt's activity component implements.
 * Hilt_MobilExpressWebViewActivity calls injectActivity through it once per instance to set the
 * activity's dependency fields.
 */
package com.dorvano.food.feature.mobilexpress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MobilExpressWebViewActivity.class)
@GeneratedEntryPoint
public interface MobilExpressWebViewActivity_GeneratedInjector {
  void injectActivity(MobilExpressWebViewActivity mobilExpressWebViewActivity);
}

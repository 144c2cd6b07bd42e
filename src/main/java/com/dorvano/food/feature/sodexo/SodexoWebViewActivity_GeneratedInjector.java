/*
 * Declares the entry point that the activity component implements, which lets
 * Hilt_SodexoWebViewActivity.inject cast the component and inject the activity.
 */
package com.dorvano.food.feature.sodexo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SodexoWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SodexoWebViewActivity_GeneratedInjector {
  /**
   * Called exactly once for each activity, guarded by the injected flag in
   * Hilt_SodexoWebViewActivity.
   */
  void injectActivity(SodexoWebViewActivity webViewActivity);
}

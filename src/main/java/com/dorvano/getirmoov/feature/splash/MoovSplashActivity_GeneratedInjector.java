/*
 * Entry point installed in the activity component; the splash activity's base class casts its
 * component to this type in inject() and calls injectActivity.
 */
package com.dorvano.getirmoov.feature.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovSplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovSplashActivity_GeneratedInjector {
  void injectActivity(MoovSplashActivity activity);
}

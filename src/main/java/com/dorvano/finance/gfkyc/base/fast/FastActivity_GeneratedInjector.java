/*
 * Declares the one method through which an activity-scoped component injects a FastActivity;
 * Hilt_FastActivity casts its component to this interface to call it.
 */
package com.dorvano.finance.gfkyc.base.fast;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FastActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FastActivity_GeneratedInjector {
  void injectFastActivity(FastActivity fastActivity);
}

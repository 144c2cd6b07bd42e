/*
 * Declares the inject method that the activity component exposes. The activity's base class casts
 * its component to this type to fill the activity's fields.
 */
package com.dorvano.core.feature.updateclient;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateClientInfoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UpdateClientInfoActivity_GeneratedInjector {
  void inject(UpdateClientInfoActivity activity);
}

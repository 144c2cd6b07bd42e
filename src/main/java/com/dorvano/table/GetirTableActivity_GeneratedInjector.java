/*
 * Entry point installed in the Hilt activity component; casting that component to this interface
 * lets the activity ask for its own fields to be injected.
 */
package com.dorvano.table;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetirTableActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GetirTableActivity_GeneratedInjector {
  void inject(GetirTableActivity getirTableActivity);
}

/*
 * Entry point in the activity component; Hilt_KmhActivity casts its component to this type and
 * calls the method to fill the activity's members.
 */
package com.dorvano.finance.gfkmh.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = KmhActivity.class)
@GeneratedEntryPoint
public interface KmhActivity_GeneratedInjector {
  void injectKmhActivity(KmhActivity kmhActivity);
}

/*
 * Hilt entry point installed in the activity component; Hilt_MyDonationsActivity casts its
 * component to this type and calls injectActivity to fill MyDonationsActivity.
 */
package com.dorvano.getirtaxi.feature.profiletab.mydonations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyDonationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyDonationsActivity_GeneratedInjector {
  void injectActivity(MyDonationsActivity myDonationsActivity);
}

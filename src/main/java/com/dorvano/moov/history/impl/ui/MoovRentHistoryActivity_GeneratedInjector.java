/*
 * Entry point installed in ActivityComponent; Hilt_MoovRentHistoryActivity casts its component to
 * this type and calls injectRentHistoryActivity to fill the activity's fields.
 */
package com.dorvano.moov.history.impl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovRentHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovRentHistoryActivity_GeneratedInjector {
  void injectRentHistoryActivity(MoovRentHistoryActivity activity);
}

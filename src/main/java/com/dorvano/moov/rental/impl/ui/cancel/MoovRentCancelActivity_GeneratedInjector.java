/*
 * Entry point installed in the activity component. The base activity casts its component to this
 * interface and calls inject to fill MoovRentCancelActivity's fields.
 */
package com.dorvano.moov.rental.impl.ui.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovRentCancelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovRentCancelActivity_GeneratedInjector {
  void inject(MoovRentCancelActivity moovRentCancelActivity);
}

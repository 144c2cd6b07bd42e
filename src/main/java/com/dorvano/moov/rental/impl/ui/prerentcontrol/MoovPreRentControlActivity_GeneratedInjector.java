/*
 * Entry point installed in the activity component. Hilt_MoovPreRentControlActivity.inject() casts
 * the component to this interface to fill the activity's injected fields.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovPreRentControlActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovPreRentControlActivity_GeneratedInjector {
  void injectActivity(MoovPreRentControlActivity activity);
}

/*
 * Entry point installed in the activity component; Hilt_MoovCheckoutActivity casts its component
 * to this type and calls inject to fill the activity's fields.
 */
package com.dorvano.moov.checkout.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MoovCheckoutActivity.class
)
public interface MoovCheckoutActivity_GeneratedInjector {
  void inject(MoovCheckoutActivity activity);
}

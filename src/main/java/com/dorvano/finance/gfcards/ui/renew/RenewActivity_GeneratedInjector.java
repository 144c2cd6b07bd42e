/*
 * Declares the entry point, installed in the Hilt activity component, that Hilt_RenewActivity
 * casts to when it injects a RenewActivity.
 */
package com.dorvano.finance.gfcards.ui.renew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenewActivity_GeneratedInjector {
  void inject(RenewActivity renewActivity);
}

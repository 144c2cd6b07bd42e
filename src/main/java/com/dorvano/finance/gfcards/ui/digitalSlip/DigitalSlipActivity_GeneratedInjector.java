/*
 * Entry point that Hilt installs on the activity component; its one method fills the injected
 * members of DigitalSlipActivity, called from Hilt_DigitalSlipActivity.injectIfNecessary.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalSlipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalSlipActivity_GeneratedInjector {
  void injectDigitalSlipActivity(DigitalSlipActivity unsafeCasted);
}

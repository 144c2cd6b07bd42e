/*
 * Entry point installed in the activity component. The base activity casts the component to this
 * interface and calls inject to fill this activity's fields.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VirtualCreditCardLimitActivity.class
)
public interface VirtualCreditCardLimitActivity_GeneratedInjector {
  void inject(VirtualCreditCardLimitActivity virtualCreditCardLimitActivity);
}

/*
 * Entry point installed in the activity component; injectIfNecessary casts the component to this
 * type and calls inject to fill the activity's fields.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VirtualDebitCardLimitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VirtualDebitCardLimitActivity_GeneratedInjector {
  void inject(VirtualDebitCardLimitActivity virtualDebitCardLimitActivity);
}

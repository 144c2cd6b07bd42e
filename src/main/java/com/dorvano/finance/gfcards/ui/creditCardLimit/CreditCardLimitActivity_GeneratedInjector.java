/*
 * Declares the activity-component entry point that Hilt_CreditCardLimitActivity reaches through
 * its component holder, calling inject once to fill the activity's fields.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = CreditCardLimitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditCardLimitActivity_GeneratedInjector {
  void inject(CreditCardLimitActivity activity);
}

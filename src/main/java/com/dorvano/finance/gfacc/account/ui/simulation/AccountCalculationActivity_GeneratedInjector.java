/*
 * Entry point installed in the activity component. Hilt_AccountCalculationActivity casts its
 * component to this type and calls injectAccountCalculationActivity to fill in the activity's
 * fields.
 */
package com.dorvano.finance.gfacc.account.ui.simulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountCalculationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountCalculationActivity_GeneratedInjector {
  void injectAccountCalculationActivity(AccountCalculationActivity accountCalculationActivity);
}

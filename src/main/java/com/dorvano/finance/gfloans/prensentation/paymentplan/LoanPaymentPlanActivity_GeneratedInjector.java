/*
 * Entry point in the activity component; Hilt_LoanPaymentPlanActivity casts its component to this
 * type and calls injectActivity.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoanPaymentPlanActivity.class
)
public interface LoanPaymentPlanActivity_GeneratedInjector {
  void injectActivity(LoanPaymentPlanActivity loanPaymentPlanActivity);
}

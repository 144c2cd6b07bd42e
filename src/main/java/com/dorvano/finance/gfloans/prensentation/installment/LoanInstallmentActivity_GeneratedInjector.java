/*
 * Entry point installed in the activity component; Hilt_LoanInstallmentActivity casts the
 * component to it and calls injectActivity to fill the activity's members.
 */
package com.dorvano.finance.gfloans.prensentation.installment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanInstallmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoanInstallmentActivity_GeneratedInjector {
  void injectActivity(LoanInstallmentActivity loanInstallmentActivity);
}

/*
 * Entry point in Hilt's ActivityComponent. The activity base class casts its component to this
 * type and calls injectActivity to fill its injected fields.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoanInterimPaymentActivity.class)
@GeneratedEntryPoint
public interface LoanInterimPaymentActivity_GeneratedInjector {
  void injectActivity(LoanInterimPaymentActivity loanInterimPaymentActivity);
}

/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_PaymentDashboardActivity injects fields into a PaymentDashboardActivity.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentDashboardActivity_GeneratedInjector {
  void injectPaymentDashboardActivity(PaymentDashboardActivity paymentDashboardActivity);
}

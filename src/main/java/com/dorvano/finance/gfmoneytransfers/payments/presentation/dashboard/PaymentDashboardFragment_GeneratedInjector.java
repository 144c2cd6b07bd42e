/*
 * Entry point installed in the fragment component, through which Hilt_PaymentDashboardFragment
 * asks the component to inject a PaymentDashboardFragment on attach.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentDashboardFragment_GeneratedInjector {
  void injectPaymentDashboardFragment(PaymentDashboardFragment paymentDashboardFragment);
}

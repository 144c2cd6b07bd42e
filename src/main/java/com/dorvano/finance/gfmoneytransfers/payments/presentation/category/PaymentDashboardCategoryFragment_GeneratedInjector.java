/*
 * Declares the entry point Hilt's fragment component implements to inject
 * PaymentDashboardCategoryFragment; Hilt_PaymentDashboardCategoryFragment casts its component to
 * this interface and calls inject once per fragment.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentDashboardCategoryFragment.class
)
public interface PaymentDashboardCategoryFragment_GeneratedInjector {
  void inject(PaymentDashboardCategoryFragment paymentDashboardCategoryFragment);
}

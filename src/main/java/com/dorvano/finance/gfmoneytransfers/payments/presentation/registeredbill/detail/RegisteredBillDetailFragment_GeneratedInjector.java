/*
 * Entry point in the fragment component. Hilt_RegisteredBillDetailFragment casts the component to
 * this interface and calls it to inject a RegisteredBillDetailFragment's fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RegisteredBillDetailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RegisteredBillDetailFragment_GeneratedInjector {
  void injectRegisteredBillDetailFragment(RegisteredBillDetailFragment registeredBillDetailFragment);
}

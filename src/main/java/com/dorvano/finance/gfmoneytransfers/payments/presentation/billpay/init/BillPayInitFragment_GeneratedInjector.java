/*
 * Declares the entry point through which Hilt's fragment component injects BillPayInitFragment's
 * fields; Hilt_BillPayInitFragment casts its component to this type and calls inject.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BillPayInitFragment.class
)
public interface BillPayInitFragment_GeneratedInjector {
  void inject(BillPayInitFragment billPayInitFragment);
}

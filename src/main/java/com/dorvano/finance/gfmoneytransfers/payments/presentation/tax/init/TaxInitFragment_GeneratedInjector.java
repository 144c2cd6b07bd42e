/*
 * Entry point installed in the fragment component; its single inject method is how
 * Hilt_TaxInitFragment fills TaxInitFragment's fields from that component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TaxInitFragment.class
)
@GeneratedEntryPoint
public interface TaxInitFragment_GeneratedInjector {
  void inject(TaxInitFragment taxInitFragment);
}

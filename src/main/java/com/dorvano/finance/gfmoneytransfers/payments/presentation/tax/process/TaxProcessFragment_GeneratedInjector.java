/*
 * Entry point installed in the fragment component; Hilt_TaxProcessFragment calls its inject method
 * to fill TaxProcessFragment's fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TaxProcessFragment.class
)
@GeneratedEntryPoint
public interface TaxProcessFragment_GeneratedInjector {
  void inject(TaxProcessFragment taxProcessFragment);
}

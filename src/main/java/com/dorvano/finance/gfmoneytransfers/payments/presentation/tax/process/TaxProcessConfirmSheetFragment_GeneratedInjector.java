/*
 * Entry point in the fragment component whose one inject method lets
 * Hilt_TaxProcessConfirmSheetFragment populate TaxProcessConfirmSheetFragment's fields from that
 * component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TaxProcessConfirmSheetFragment.class
)
@GeneratedEntryPoint
public interface TaxProcessConfirmSheetFragment_GeneratedInjector {
  void inject(TaxProcessConfirmSheetFragment taxProcessConfirmSheetFragment);
}

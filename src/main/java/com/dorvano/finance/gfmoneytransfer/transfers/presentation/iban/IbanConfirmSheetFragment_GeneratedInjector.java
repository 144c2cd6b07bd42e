/*
 * Declares the injection entry point, installed in the fragment component, that
 * Hilt_IbanConfirmSheetFragment casts its component to when filling the sheet's injected members.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IbanConfirmSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IbanConfirmSheetFragment_GeneratedInjector {
  void inject(IbanConfirmSheetFragment ibanConfirmSheetFragment);
}

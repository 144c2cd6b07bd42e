/*
 * Declares the entry point, installed in the fragment component, through which that component
 * injects the fields of the confirm sheet fragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetirFinanceTransferConfirmSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetirFinanceTransferConfirmSheetFragment_GeneratedInjector {
  /**
   * The base class's injectIfNecessary casts its component to this interface and calls this method
   * once per fragment instance.
   */
  void injectConfirmSheetFragment(GetirFinanceTransferConfirmSheetFragment confirmSheetFragment);
}

/*
 * Declares the fragment-component entry point that injects the fields of the transfer fragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetirFinanceTransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetirFinanceTransferFragment_GeneratedInjector {
  /**
   * Reached only through the base class's injectIfNecessary, which guards it so it runs once per
   * instance.
   */
  void injectFragment(GetirFinanceTransferFragment fragment);
}

/*
 * Declares the injection entry point, installed in the fragment component. The fragment's base
 * class casts its component to this type and calls inject to fill the fragment's injected members.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetirFinanceTransferProcessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetirFinanceTransferProcessFragment_GeneratedInjector {
  void inject(GetirFinanceTransferProcessFragment getirFinanceTransferProcessFragment);
}

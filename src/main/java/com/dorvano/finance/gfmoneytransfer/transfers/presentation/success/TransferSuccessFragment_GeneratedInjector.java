/*
 * Entry point in the FragmentComponent. Hilt_TransferSuccessFragment calls its single method from
 * injectIfNecessary to fill the fragment's fields.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferSuccessFragment_GeneratedInjector {
  void injectTransferSuccessFragment(TransferSuccessFragment transferSuccessFragment);
}

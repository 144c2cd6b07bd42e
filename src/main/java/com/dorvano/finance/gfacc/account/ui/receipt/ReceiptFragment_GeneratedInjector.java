/*
 * Entry point installed in the fragment component. Hilt_ReceiptFragment casts its component to
 * this type and calls injectReceiptFragment to fill the fragment's fields.
 */
package com.dorvano.finance.gfacc.account.ui.receipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiptFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ReceiptFragment_GeneratedInjector {
  void injectReceiptFragment(ReceiptFragment receiptFragment);
}

/*
 * Declares the entry point that the sheet fragment's attach code calls to inject it from the
 * fragment component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstructionPaymentToolConfirmSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstructionPaymentToolConfirmSheetFragment_GeneratedInjector {
  /**
   * Called once per instance from injectIfNecessary, after the context wrapper exists.
   */
  void injectConfirmSheet(InstructionPaymentToolConfirmSheetFragment instructionPaymentToolConfirmSheetFragment);
}

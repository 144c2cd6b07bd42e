/*
 * Declares the injection entry point for the payment tool fragment, installed in the fragment
 * component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstructionPaymentToolFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstructionPaymentToolFragment_GeneratedInjector {
  /**
   * Reached through a cast of the component in injectIfNecessary.
   */
  void injectFragment(InstructionPaymentToolFragment instructionPaymentToolFragment);
}

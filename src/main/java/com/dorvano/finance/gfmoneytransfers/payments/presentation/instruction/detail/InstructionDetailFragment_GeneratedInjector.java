/*
 * Declares the method through which the fragment component injects an InstructionDetailFragment;
 * Hilt_InstructionDetailFragment.injectIfNecessary reaches it by casting the component to this
 * interface.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstructionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstructionDetailFragment_GeneratedInjector {
  void injectDetailFragment(InstructionDetailFragment instructionDetailFragment);
}

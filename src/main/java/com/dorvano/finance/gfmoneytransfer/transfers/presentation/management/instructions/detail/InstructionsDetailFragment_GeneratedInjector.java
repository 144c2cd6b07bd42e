/*
 * Declares the inject entry point that the fragment component exposes for
 * InstructionsDetailFragment, reached by casting that component in injectIfNecessary.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstructionsDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstructionsDetailFragment_GeneratedInjector {
  void inject(InstructionsDetailFragment instructionsDetailFragment);
}

/*
 * Entry point in the fragment component whose inject method, reached from
 * Hilt_InstructionsFragment.injectIfNecessary, fills the members of InstructionsFragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InstructionsFragment.class)
@InstallIn(value = FragmentComponent.class)
@GeneratedEntryPoint
public interface InstructionsFragment_GeneratedInjector {
    void inject(InstructionsFragment fragment);
}

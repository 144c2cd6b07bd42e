/*
 * Hilt entry point in the fragment component. The Hilt_VirementConfirmSheetFragment base casts its
 * component to this interface and calls the single method to fill the sheet's injected members.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VirementConfirmSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VirementConfirmSheetFragment_GeneratedInjector {
  void injectVirementConfirmSheetFragment(VirementConfirmSheetFragment baseComposeSheetFragment);
}

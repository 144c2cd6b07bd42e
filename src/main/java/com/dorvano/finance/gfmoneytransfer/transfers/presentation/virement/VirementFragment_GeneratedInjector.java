/*
 * Entry point installed in FragmentComponent whose one method injects a VirementFragment; the
 * Hilt_VirementFragment base reaches it by casting its component inside injectIfNecessary.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VirementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VirementFragment_GeneratedInjector {
  void injectVirementFragment(VirementFragment baseComposeFragment);
}

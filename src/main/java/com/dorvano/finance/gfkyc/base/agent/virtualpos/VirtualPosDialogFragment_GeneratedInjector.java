/*
 * Declares the one injection method the fragment component exposes for VirtualPosDialogFragment.
 * Hilt_VirtualPosDialogFragment.inject casts the component to this interface and invokes it.
 */
package com.dorvano.finance.gfkyc.base.agent.virtualpos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VirtualPosDialogFragment.class
)
public interface VirtualPosDialogFragment_GeneratedInjector {
  void injectVirtualPosDialogFragment(VirtualPosDialogFragment virtualPosDialogFragment);
}

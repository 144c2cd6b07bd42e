/*
 * Declares the fragment-scoped Hilt entry point that injects a GFAddressListFragment.
 * Hilt_GFAddressListFragment casts its component to this interface on attach and calls it at most
 * once.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GFAddressListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GFAddressListFragment_GeneratedInjector {
  void injectGFAddressListFragment(GFAddressListFragment gFAddressListFragment);
}

/*
 * Entry point in the fragment component that the Hilt base class casts its component to, so it can
 * call injectAddressInfoFragment and fill the fragment's injected members.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrackingAddressUpdateAddressInfoFragment.class
)
public interface TrackingAddressUpdateAddressInfoFragment_GeneratedInjector {
  void injectAddressInfoFragment(
      TrackingAddressUpdateAddressInfoFragment addressUpdateAddressInfoFragment);
}

/*
 * Entry point in the fragment component; the Hilt base class casts its component to it and calls
 * injectSendCodeFragment to fill the fragment's injected members.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrackingAddressUpdateSendCodeFragment.class
)
public interface TrackingAddressUpdateSendCodeFragment_GeneratedInjector {
  void injectSendCodeFragment(TrackingAddressUpdateSendCodeFragment trackingAddressUpdateSendCodeFragment);
}

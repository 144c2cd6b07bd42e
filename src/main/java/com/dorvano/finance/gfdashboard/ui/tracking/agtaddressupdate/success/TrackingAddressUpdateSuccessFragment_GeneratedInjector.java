/*
 * Declares the injector entry point installed in the fragment component; the base fragment casts
 * its component to this type and calls injectFragment to fill
 * TrackingAddressUpdateSuccessFragment's injected members.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TrackingAddressUpdateSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TrackingAddressUpdateSuccessFragment_GeneratedInjector {
   void injectFragment(TrackingAddressUpdateSuccessFragment trackingAddressUpdateSuccessFragment);
}

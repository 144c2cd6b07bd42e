/*
 * Declares the one hook a fragment component implements so that Hilt_DobAddressInfoFragment can
 * fill the injected fields of a DobAddressInfoFragment through injectFragment.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DobAddressInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DobAddressInfoFragment_GeneratedInjector {
  void injectFragment(DobAddressInfoFragment dobAddressInfoFragment);
}

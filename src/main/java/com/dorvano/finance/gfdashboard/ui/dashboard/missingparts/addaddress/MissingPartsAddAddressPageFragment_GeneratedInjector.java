/*
 * Entry point installed in the fragment component. The Hilt base class casts the component to this
 * interface and calls injectFragment to fill the page fragment's fields.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MissingPartsAddAddressPageFragment.class
)
public interface MissingPartsAddAddressPageFragment_GeneratedInjector {
  void injectFragment(MissingPartsAddAddressPageFragment missingPartsAddAddressPageFragment);
}

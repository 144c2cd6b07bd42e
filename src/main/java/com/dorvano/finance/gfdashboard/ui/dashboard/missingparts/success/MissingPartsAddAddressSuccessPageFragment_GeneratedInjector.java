/*
 * Entry point in the fragment component. The success page's Hilt base class casts the component to
 * this interface and calls injectFragment to fill the page's injected fields.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MissingPartsAddAddressSuccessPageFragment.class
)
public interface MissingPartsAddAddressSuccessPageFragment_GeneratedInjector {
  void injectFragment(
      MissingPartsAddAddressSuccessPageFragment missingPartsAddAddressSuccessPageFragment);
}

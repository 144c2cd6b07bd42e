/*
 * Declares the entry point, installed in the fragment component, whose one method injects a
 * MyEmailAddressesFragment. Hilt_MyEmailAddressesFragment calls it once, from injectIfNecessary.
 */
package com.dorvano.finance.gfdashboard.ui.profile.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyEmailAddressesFragment.class
)
public interface MyEmailAddressesFragment_GeneratedInjector {
  void injectMyEmailAddressesFragment(MyEmailAddressesFragment myEmailAddressesFragment);
}

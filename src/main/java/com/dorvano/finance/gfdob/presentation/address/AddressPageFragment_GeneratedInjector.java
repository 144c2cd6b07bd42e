/*
 * Hilt entry point in the fragment component that lets that component inject AddressPageFragment.
 * Hilt_AddressPageFragment calls inject on it once on attach.
 */
package com.dorvano.finance.gfdob.presentation.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressPageFragment_GeneratedInjector {
  void inject(AddressPageFragment addressPageFragment);
}

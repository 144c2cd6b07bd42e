/*
 * Declares the Hilt entry point, in the fragment component, whose inject method
 * Hilt_CardApplicationAddressInfoFragment calls once on attach to fill
 * CardApplicationAddressInfoFragment's injected fields.
 */
package com.dorvano.finance.gfcards.ui.address.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CardApplicationAddressInfoFragment.class)
public interface CardApplicationAddressInfoFragment_GeneratedInjector {
  void inject(CardApplicationAddressInfoFragment cardApplicationAddressInfoFragment);
}

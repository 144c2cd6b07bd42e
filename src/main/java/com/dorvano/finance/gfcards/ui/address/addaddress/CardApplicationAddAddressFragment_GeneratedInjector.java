/*
 * Declares the hook through which the fragment-level component fills in the injected fields of a
 * CardApplicationAddAddressFragment.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used by {@link Hilt_CardApplicationAddAddressFragment} to inject the fragment.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CardApplicationAddAddressFragment.class
)
public interface CardApplicationAddAddressFragment_GeneratedInjector {
  /**
   * Hilt_CardApplicationAddAddressFragment casts its component to this interface and calls this at
   * most once per fragment instance, passing itself cast to the concrete fragment type.
   */
  void injectCardApplicationAddAddressFragment(CardApplicationAddAddressFragment unsafeCastedFragment);
}

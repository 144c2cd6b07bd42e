/*
 * Entry point installed in the fragment component; Hilt_CryptoInitFragment casts its component to
 * this interface and calls the single method to inject a CryptoInitFragment.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CryptoInitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CryptoInitFragment_GeneratedInjector {
  void injectCryptoInitFragment(CryptoInitFragment cryptoInitFragment);
}

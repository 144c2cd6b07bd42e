/*
 * Declares the method through which a fragment-scoped component injects an NfcBaseFragment;
 * Hilt_NfcBaseFragment.injectIfNecessary calls it after casting its component.
 */
package com.dorvano.finance.gfkyc.base.nfc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NfcBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NfcBaseFragment_GeneratedInjector {
  void injectNfcBaseFragment(NfcBaseFragment nfcBaseFragment);
}

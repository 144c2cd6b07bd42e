/*
 * Entry point installed in FragmentComponent; Hilt_SealNfcRequireFragment.inject casts the
 * component to this type and calls inject to fill the fragment's fields.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SealNfcRequireFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SealNfcRequireFragment_GeneratedInjector {
  void inject(SealNfcRequireFragment unused);
}

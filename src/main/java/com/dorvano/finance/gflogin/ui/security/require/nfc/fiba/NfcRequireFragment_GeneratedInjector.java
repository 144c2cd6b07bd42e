/*
 * Entry point the fragment component implements; inject in Hilt_NfcRequireFragment casts the
 * component to it to fill an NfcRequireFragment.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.fiba;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NfcRequireFragment.class
)
@GeneratedEntryPoint
public interface NfcRequireFragment_GeneratedInjector {
    void inject(NfcRequireFragment item);
}

/*
 * Declares the single injection method the fragment component offers for LoginNfcFragment;
 * Hilt_LoginNfcFragment calls it from injectIfNecessary.
 */
package com.dorvano.finance.gfkyc.login.ui.nfc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LoginNfcFragment.class)
public interface LoginNfcFragment_GeneratedInjector {
    void injectLoginNfcFragment(LoginNfcFragment loginNfcFragment);
}

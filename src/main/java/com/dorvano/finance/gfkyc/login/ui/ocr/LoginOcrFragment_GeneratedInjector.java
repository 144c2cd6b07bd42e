/*
 * Declares the single injection method the fragment component offers for LoginOcrFragment;
 * Hilt_LoginOcrFragment calls it from injectIfNecessary.
 */
package com.dorvano.finance.gfkyc.login.ui.ocr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LoginOcrFragment.class)
public interface LoginOcrFragment_GeneratedInjector {
    void injectLoginOcrFragment(LoginOcrFragment loginOcrFragment);
}

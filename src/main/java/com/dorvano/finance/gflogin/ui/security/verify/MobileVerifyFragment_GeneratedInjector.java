/*
 * An entry point installed in the fragment component. Hilt_MobileVerifyFragment casts that
 * component to this interface and calls injectFragment to fill the fragment's injected fields.
 */
package com.dorvano.finance.gflogin.ui.security.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileVerifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileVerifyFragment_GeneratedInjector {
  void injectFragment(MobileVerifyFragment unsafeCasted);
}

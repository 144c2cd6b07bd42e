/*
 * Entry point in the fragment component; Hilt_LoginFaceFragment casts its component to this type
 * and calls injectLoginFaceFragment once per fragment instance.
 */
package com.dorvano.finance.gfkyc.login.ui.face;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginFaceFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LoginFaceFragment_GeneratedInjector {
  void injectLoginFaceFragment(LoginFaceFragment loginFaceFragment);
}

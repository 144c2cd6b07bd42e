/*
 * Entry point in the fragment component; Hilt_LoginBiometricPermissionFragment casts its component
 * to this type and calls the method once to fill the fragment's injected members.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginBiometricPermissionFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LoginBiometricPermissionFragment_GeneratedInjector {
  void injectLoginBiometricPermissionFragment(
      LoginBiometricPermissionFragment loginBiometricPermissionFragment);
}

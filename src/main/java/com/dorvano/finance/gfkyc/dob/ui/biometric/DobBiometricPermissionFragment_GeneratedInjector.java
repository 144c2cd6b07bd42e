/*
 * Hilt entry point in the fragment component: the Hilt_DobBiometricPermissionFragment base casts
 * its component to this type and calls injectFragment on the first attach.
 */
package com.dorvano.finance.gfkyc.dob.ui.biometric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DobBiometricPermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DobBiometricPermissionFragment_GeneratedInjector {
  void injectFragment(DobBiometricPermissionFragment fragment);
}

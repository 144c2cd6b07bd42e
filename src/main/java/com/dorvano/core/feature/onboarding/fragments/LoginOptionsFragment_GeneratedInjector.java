/*
 * Declares the entry point through which a LoginOptionsFragment's component sets its injected
 * members; Hilt_LoginOptionsFragment.inject casts its component to this type and calls its one
 * method.
 */
package com.dorvano.core.feature.onboarding.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginOptionsFragment_GeneratedInjector {
  void injectLoginOptionsFragment(LoginOptionsFragment loginOptionsFragment);
}

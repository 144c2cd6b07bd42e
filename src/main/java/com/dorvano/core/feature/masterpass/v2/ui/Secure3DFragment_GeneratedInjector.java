/*
 * Declares the fragment-component entry point that Hilt_Secure3DFragment.inject casts its
 * component to, so a Secure3DFragment's fields get filled.
 */
package com.dorvano.core.feature.masterpass.v2.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Secure3DFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Secure3DFragment_GeneratedInjector {
  void injectSecure3DFragment(Secure3DFragment secure3DFragment);
}

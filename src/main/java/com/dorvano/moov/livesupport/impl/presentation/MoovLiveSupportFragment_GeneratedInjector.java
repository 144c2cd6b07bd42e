/*
 * Entry point that the fragment's generated component implements; Hilt_MoovLiveSupportFragment
 * casts that component to it and calls injectFragment to fill the fragment's fields.
 */
package com.dorvano.moov.livesupport.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovLiveSupportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovLiveSupportFragment_GeneratedInjector {
  void injectFragment(MoovLiveSupportFragment moovLiveSupportFragment);
}

/*
 * Declares the call through which Hilt's fragment component fills the injected fields of
 * MoovRouteWithLocationFragment; installing it in FragmentComponent puts the method on that
 * component.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects the fields of {@link MoovRouteWithLocationFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MoovRouteWithLocationFragment.class
)
public interface MoovRouteWithLocationFragment_GeneratedInjector {
  void injectMoovRouteWithLocationFragment(MoovRouteWithLocationFragment moovRouteWithLocationFragment);
}

/*
 * Fragment-component entry point: Hilt_ArtisanSearchFragment casts its component to this interface
 * and calls injectFragment to inject ArtisanSearchFragment.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanSearchFragment_GeneratedInjector {
  void injectFragment(ArtisanSearchFragment artisanSearchFragment);
}

/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects an ArtisanHomeTabFragment's fields.
 */
package com.dorvano.local.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanHomeTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanHomeTabFragment_GeneratedInjector {
  void injectFragment(ArtisanHomeTabFragment fragment);
}

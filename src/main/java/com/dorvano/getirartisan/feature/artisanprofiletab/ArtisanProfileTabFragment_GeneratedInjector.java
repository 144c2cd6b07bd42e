/*
 * Entry point that Hilt installs into the fragment component; the Hilt fragment base class casts
 * its component to this type and calls injectFragment once to fill the fragment's fields.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanProfileTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanProfileTabFragment_GeneratedInjector {
  void injectFragment(ArtisanProfileTabFragment fragment);
}

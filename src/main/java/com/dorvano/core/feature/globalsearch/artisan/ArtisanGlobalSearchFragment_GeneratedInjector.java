/*
 * Entry point installed in the fragment component; Hilt_ArtisanGlobalSearchFragment.injectFragment
 * casts its component to this interface and calls it once to fill the fragment's fields.
 */
package com.dorvano.core.feature.globalsearch.artisan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanGlobalSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanGlobalSearchFragment_GeneratedInjector {
  void injectArtisanGlobalSearchFragment(ArtisanGlobalSearchFragment artisanGlobalSearchFragment);
}

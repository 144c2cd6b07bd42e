/*
 * Hilt entry point through which the fragment component injects dependencies into
 * ArtisanNewSearchTabFragment.
 */
package com.dorvano.getirartisan.feature.artisansearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanNewSearchTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanNewSearchTabFragment_GeneratedInjector {
  /**
   * Hilt_ArtisanNewSearchTabFragment.inject calls this once, guarded by its injected flag.
   */
  void injectFragment(ArtisanNewSearchTabFragment artisanNewSearchTabFragment);
}

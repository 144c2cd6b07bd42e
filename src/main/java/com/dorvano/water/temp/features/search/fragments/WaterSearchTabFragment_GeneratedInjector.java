/*
 * Declares the entry point installed in the fragment component; casting that component to this
 * type and calling inject fills the search tab fragment's fields.
 */
package com.dorvano.water.temp.features.search.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = WaterSearchTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaterSearchTabFragment_GeneratedInjector {
  void inject(WaterSearchTabFragment waterSearchTabFragment);
}

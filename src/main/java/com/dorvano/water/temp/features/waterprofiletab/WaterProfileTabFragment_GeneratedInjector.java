/*
 * Entry point installed in the fragment component, through which the Hilt fragment base class
 * injects a WaterProfileTabFragment.
 */
package com.dorvano.water.temp.features.waterprofiletab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterProfileTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaterProfileTabFragment_GeneratedInjector {
  void injectFragment(WaterProfileTabFragment fragment);
}

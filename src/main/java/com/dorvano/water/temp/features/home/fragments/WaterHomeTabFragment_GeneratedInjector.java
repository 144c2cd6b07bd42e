/*
 * Hilt entry point installed in FragmentComponent; the component implements it, which lets
 * Hilt_WaterHomeTabFragment.inject cast the component to this type and call
 * injectWaterHomeTabFragment.
 */
package com.dorvano.water.temp.features.home.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WaterHomeTabFragment.class)
@GeneratedEntryPoint
public interface WaterHomeTabFragment_GeneratedInjector {
    void injectWaterHomeTabFragment(WaterHomeTabFragment waterHomeTabFragment);
}

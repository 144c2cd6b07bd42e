/*
 * Entry point installed in FragmentComponent; that component implements it, which lets
 * Hilt_WaterGlobalSearchFragment.inject cast its component to this type and call injectFragment.
 */
package com.dorvano.water.temp.features.globalsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WaterGlobalSearchFragment.class)
public interface WaterGlobalSearchFragment_GeneratedInjector {
    void injectFragment(WaterGlobalSearchFragment waterGlobalSearchFragment);
}

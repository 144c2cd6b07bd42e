/*
 * Entry point installed in the fragment component; Hilt_FoodHomeTabFragment.inject casts the
 * component to it and calls injectFragment.
 */
package com.dorvano.food.feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FoodHomeTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodHomeTabFragment_GeneratedInjector {
    void injectFragment(FoodHomeTabFragment unsafeCasts);
}

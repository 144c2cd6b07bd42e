/*
 * Entry point that Hilt installs in FragmentComponent. Hilt_MixAndMatchBottomSheetFragment casts
 * the component to this type and calls injectFragment to fill the fragment's injected members.
 */
package com.dorvano.market.feature.mixandmatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MixAndMatchBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MixAndMatchBottomSheetFragment_GeneratedInjector {
    void injectFragment(MixAndMatchBottomSheetFragment fragment);
}

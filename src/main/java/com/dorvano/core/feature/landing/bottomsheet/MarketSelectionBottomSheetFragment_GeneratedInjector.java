/*
 * Declares the entry point the fragment component exposes. The fragment base class casts its
 * component to this interface so Hilt can fill the fragment's injected members.
 */
package com.dorvano.core.feature.landing.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MarketSelectionBottomSheetFragment.class)
@GeneratedEntryPoint
@InstallIn(value = { FragmentComponent.class })
public interface MarketSelectionBottomSheetFragment_GeneratedInjector {
    // Called from the base class inject, which runs at most once, with the fragment itself as the
    // target.
    void injectFragment(final MarketSelectionBottomSheetFragment fragment);
}

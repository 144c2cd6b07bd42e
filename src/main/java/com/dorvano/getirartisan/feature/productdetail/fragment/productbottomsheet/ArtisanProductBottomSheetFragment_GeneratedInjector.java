/*
 * Entry point installed in the fragment component. The fragment's Hilt base class casts its
 * component to this interface and calls it once, on the first attach, to fill the bottom-sheet
 * fragment's injected fields.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.productbottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanProductBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanProductBottomSheetFragment_GeneratedInjector {
  void injectFragment(ArtisanProductBottomSheetFragment artisanProductBottomSheetFragment);
}

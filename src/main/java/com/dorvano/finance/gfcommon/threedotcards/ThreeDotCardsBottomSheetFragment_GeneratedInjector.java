/*
 * Entry point installed in the fragment component. Hilt_ThreeDotCardsBottomSheetFragment casts its
 * component to this interface and calls injectFragment to fill the fragment's fields.
 */
package com.dorvano.finance.gfcommon.threedotcards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThreeDotCardsBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThreeDotCardsBottomSheetFragment_GeneratedInjector {
  void injectFragment(
      ThreeDotCardsBottomSheetFragment fragment);
}

/*
 * Entry point in the fragment component that the bottom-sheet fragment base class calls to have a
 * fragment instance injected.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetFilterAndSortingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetFilterAndSortingFragment_GeneratedInjector {
  /**
   * Called from inject(), which guards it with the injected flag so it runs at most once per
   * fragment.
   */
  void injectBottomSheetFilterAndSortingFragment(
      BottomSheetFilterAndSortingFragment bottomSheetFilterAndSortingFragment);
}

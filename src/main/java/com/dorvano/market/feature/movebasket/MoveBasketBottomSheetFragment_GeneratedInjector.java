/*
 * Entry point installed in the fragment component. The base class casts its component to this
 * interface and calls injectMoveBasketBottomSheetFragment to fill the fragment's injectable
 * members.
 */
package com.dorvano.market.feature.movebasket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoveBasketBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoveBasketBottomSheetFragment_GeneratedInjector {
  void injectMoveBasketBottomSheetFragment(MoveBasketBottomSheetFragment moveBasketBottomSheetFragment);
}

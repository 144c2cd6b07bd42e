/*
 * Entry point installed in Hilt's FragmentComponent; its single inject method lets
 * Hilt_ReorderBottomSheetFragment.inject fill a ReorderBottomSheetFragment's members from that
 * component.
 */
package com.dorvano.market.feature.reorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReorderBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReorderBottomSheetFragment_GeneratedInjector {
  void inject(ReorderBottomSheetFragment reorderBottomSheetFragment);
}

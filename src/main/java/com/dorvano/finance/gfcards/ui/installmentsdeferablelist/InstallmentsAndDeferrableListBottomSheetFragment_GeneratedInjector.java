/*
 * Fragment-component entry point whose single inject method fills the injected fields of an
 * InstallmentsAndDeferrableListBottomSheetFragment;
 * Hilt_InstallmentsAndDeferrableListBottomSheetFragment calls it on first attach.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstallmentsAndDeferrableListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstallmentsAndDeferrableListBottomSheetFragment_GeneratedInjector {
  /**
   * The fragment passes itself here after casting its component to this interface.
   */
  void inject(InstallmentsAndDeferrableListBottomSheetFragment installmentsAndDeferrableListBottomSheetFragment);
}

/*
 * Exposes an entry point on Hilt's fragment component that injects a
 * CheckoutWalkBottomSheetFragmentMVVM; the Hilt fragment base casts its component to this type and
 * calls injectFragment once while attaching.
 */
package com.dorvano.market.feature.checkoutwalk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutWalkBottomSheetFragmentMVVM.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutWalkBottomSheetFragmentMVVM_GeneratedInjector {
  void injectFragment(CheckoutWalkBottomSheetFragmentMVVM fragmentMVVM);
}

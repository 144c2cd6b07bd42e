/*
 * Entry point in the fragment component whose inject method fills the injectable fields of
 * StarProductsBottomSheetFragment; the base class casts the component to this interface when it
 * injects.
 */
package com.dorvano.market.feature.starproducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StarProductsBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface StarProductsBottomSheetFragment_GeneratedInjector {
  void inject(StarProductsBottomSheetFragment fragment);
}

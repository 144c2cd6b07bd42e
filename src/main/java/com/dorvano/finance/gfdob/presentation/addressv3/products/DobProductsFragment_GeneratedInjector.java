/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the dependency fields of a DobProductsFragment.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DobProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DobProductsFragment_GeneratedInjector {
  void inject(DobProductsFragment dobProductsFragment);
}

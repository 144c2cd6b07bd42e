/*
 * Declares the entry point that the fragment component uses to inject an
 * ApplicableProductsFragment's fields; because it is installed in FragmentComponent, that
 * component implements it.
 */
package com.dorvano.finance.gfcards.ui.applicableProducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplicableProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApplicableProductsFragment_GeneratedInjector {
  void injectApplicableProductsFragment(ApplicableProductsFragment applicableProductsFragment);
}

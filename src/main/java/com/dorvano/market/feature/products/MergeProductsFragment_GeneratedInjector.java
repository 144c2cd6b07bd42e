/*
 * Hilt entry point installed in FragmentComponent; its injectFragment method is how the component
 * fills the @Inject fields of a MergeProductsFragment.
 */
package com.dorvano.market.feature.products;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MergeProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MergeProductsFragment_GeneratedInjector {
  void injectFragment(MergeProductsFragment mergeProductsFragment);
}

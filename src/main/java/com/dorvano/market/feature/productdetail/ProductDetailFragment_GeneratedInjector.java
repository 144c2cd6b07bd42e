/*
 * Hilt entry point in the fragment component through which a ProductDetailFragment has its members
 * injected by injectFragment.
 */
package com.dorvano.market.feature.productdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductDetailFragment.class
)
@GeneratedEntryPoint
public interface ProductDetailFragment_GeneratedInjector {
  void injectFragment(ProductDetailFragment fragment);
}

/*
 * Entry point installed in the fragment component; its injectFragment method fills a
 * ShelfProductListFragment's injected members, and Hilt_ShelfProductListFragment.inject() casts
 * the component to it and calls it once.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShelfProductListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShelfProductListFragment_GeneratedInjector {
  void injectFragment(ShelfProductListFragment shelfProductListFragment);
}

/*
 * Declares the entry point the fragment component uses to inject the list fragment; the list
 * fragment's base class casts its component to this interface and calls inject once.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanPromoShopListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanPromoShopListFragment_GeneratedInjector {
  void inject(ArtisanPromoShopListFragment fragment);
}

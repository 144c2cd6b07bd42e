/*
 * An entry point installed in the fragment component. The component implements it, and calling its
 * single method injects the fields of an ArtisanPromoShopDetailFragment.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ArtisanPromoShopDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanPromoShopDetailFragment_GeneratedInjector {
    void injectArtisanPromoShopDetailFragment(
            ArtisanPromoShopDetailFragment artisanPromoShopDetailFragment);
}

/*
 * An entry point installed in the activity component. The component implements it, and calling its
 * single method injects the fields of an ArtisanPromoShopDetailActivity.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ArtisanPromoShopDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanPromoShopDetailActivity_GeneratedInjector {
    void injectArtisanPromoShopDetailActivity(
            ArtisanPromoShopDetailActivity artisanPromoShopDetailActivity);
}

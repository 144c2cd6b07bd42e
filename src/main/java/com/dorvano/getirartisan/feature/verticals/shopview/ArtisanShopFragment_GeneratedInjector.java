/*
 * Declares the fragment-scoped entry point the component uses to inject ArtisanShopFragment.
 * Hilt_ArtisanShopFragment casts its component to this type and calls inject.
 */
package com.dorvano.getirartisan.feature.verticals.shopview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanShopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArtisanShopFragment_GeneratedInjector {
  void inject(ArtisanShopFragment fragment);
}

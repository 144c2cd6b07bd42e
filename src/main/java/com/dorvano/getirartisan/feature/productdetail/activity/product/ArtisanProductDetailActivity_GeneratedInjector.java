/*
 * Declares the entry point, installed in Hilt's activity component, that
 * Hilt_ArtisanProductDetailActivity.inject casts its component to so that it can inject an
 * ArtisanProductDetailActivity.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanProductDetailActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ArtisanProductDetailActivity_GeneratedInjector {
  void injectArtisanProductDetailActivity(ArtisanProductDetailActivity unsafeCasted);
}

/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects dependencies into an ArtisanBasketPopUpActivity instance.
 */
package com.dorvano.local.basket.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanBasketPopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanBasketPopUpActivity_GeneratedInjector {
  void injectArtisanBasketPopUpActivity(ArtisanBasketPopUpActivity artisanBasketPopUpActivity);
}

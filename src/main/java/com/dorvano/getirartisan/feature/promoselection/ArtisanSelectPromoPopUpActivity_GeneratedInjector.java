/*
 * Declares the activity-component entry point whose inject method fills an
 * ArtisanSelectPromoPopUpActivity; Hilt_ArtisanSelectPromoPopUpActivity.injectOnce casts the
 * component to this interface and calls it.
 */
package com.dorvano.getirartisan.feature.promoselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ArtisanSelectPromoPopUpActivity.class
)
public interface ArtisanSelectPromoPopUpActivity_GeneratedInjector {
  void inject(ArtisanSelectPromoPopUpActivity artisanSelectPromoPopUpActivity);
}

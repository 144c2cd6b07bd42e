/*
 * Declares the injection entry point on the activity component; the Hilt base activity casts its
 * component to this interface and calls inject once per activity instance.
 */
package com.dorvano.getirartisan.feature.artisancheckout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ArtisanCheckoutActivity.class)
public interface ArtisanCheckoutActivity_GeneratedInjector {
  void inject(ArtisanCheckoutActivity activity);
}

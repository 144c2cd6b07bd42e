/*
 * Hilt entry point installed in the activity component; the generated component implements
 * injectActivity, which fills the payment options activity's injected fields.
 */
package com.dorvano.getirartisan.feature.paymentoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanPaymentOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanPaymentOptionsActivity_GeneratedInjector {
  void injectActivity(ArtisanPaymentOptionsActivity activity);
}

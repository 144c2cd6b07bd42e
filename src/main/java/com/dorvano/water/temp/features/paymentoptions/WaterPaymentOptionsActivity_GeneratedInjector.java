/*
 * Entry point installed in ActivityComponent, through which inject() receives the component and
 * fills the fields of a WaterPaymentOptionsActivity.
 */
package com.dorvano.water.temp.features.paymentoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterPaymentOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaterPaymentOptionsActivity_GeneratedInjector {
  void injectActivity(WaterPaymentOptionsActivity activity);
}

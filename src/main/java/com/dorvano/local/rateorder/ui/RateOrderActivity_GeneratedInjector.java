/*
 * Declares the entry point that inject() in Hilt_RateOrderActivity casts the activity component
 * to. Its single method fills the injected fields of a RateOrderActivity.
 */
package com.dorvano.local.rateorder.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RateOrderActivity.class
)
public interface RateOrderActivity_GeneratedInjector {
  void injectActivity(RateOrderActivity rateOrderActivity);
}

package com.dorvano.water.temp.features.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = WaterTipPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaterTipPaymentActivity_GeneratedInjector {
  void inject(WaterTipPaymentActivity waterTipPaymentActivity);
}

/*
 * Entry point installed in the activity component. The component implements injectActivity, and
 * Hilt_OrderCompletionActivity.inject calls it after casting generatedComponent to this interface.
 */
package com.dorvano.core.feature.ordercompletion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderCompletionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderCompletionActivity_GeneratedInjector {
  void injectActivity(OrderCompletionActivity orderCompletionActivity);
}

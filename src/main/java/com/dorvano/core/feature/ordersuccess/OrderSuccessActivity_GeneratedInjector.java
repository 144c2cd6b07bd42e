/*
 * Entry point on the activity component; inject() in Hilt_OrderSuccessActivity casts the component
 * to this type and calls inject to fill an OrderSuccessActivity's fields.
 */
package com.dorvano.core.feature.ordersuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderSuccessActivity.class
)
@GeneratedEntryPoint
public interface OrderSuccessActivity_GeneratedInjector {
  void inject(OrderSuccessActivity orderSuccessActivity);

}

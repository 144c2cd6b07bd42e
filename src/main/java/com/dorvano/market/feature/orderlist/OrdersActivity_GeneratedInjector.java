/*
 * Entry-point interface installed in the activity component; Hilt_OrdersActivity casts its
 * component to this type and calls injectOrdersActivity to fill the activity's injected fields.
 */
package com.dorvano.market.feature.orderlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrdersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrdersActivity_GeneratedInjector {
  void injectOrdersActivity(OrdersActivity orderList);
}

/*
 * Declares the method through which the activity-level Hilt component fills the injected fields of
 * a FoodInvoiceActivity; Hilt_FoodInvoiceActivity casts its component to this type and calls it
 * once.
 */
package com.dorvano.food.feature.invoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodInvoiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodInvoiceActivity_GeneratedInjector {
  void injectFoodInvoiceActivity(FoodInvoiceActivity foodInvoiceActivity);
}

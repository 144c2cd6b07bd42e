/*
 * Entry point in the activity component through which FoodTipPaymentActivity's members are
 * injected once a component is cast to this interface.
 */
package com.dorvano.food.feature.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FoodTipPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodTipPaymentActivity_GeneratedInjector {
    void inject(FoodTipPaymentActivity foodTipPaymentActivity);
}

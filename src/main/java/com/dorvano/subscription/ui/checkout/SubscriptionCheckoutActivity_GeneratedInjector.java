/*
 * Declares the entry point that the activity component implements.
 * Hilt_SubscriptionCheckoutActivity casts its component to this type and calls injectActivity,
 * which fills the activity's injected fields.
 */
package com.dorvano.subscription.ui.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionCheckoutActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SubscriptionCheckoutActivity_GeneratedInjector {
  void injectActivity(SubscriptionCheckoutActivity activity);
}

/*
 * Entry-point interface installed in the activity component.
 * Hilt_SubscriptionPaymentOptionsActivity casts its component to this type and calls
 * injectActivity to fill the activity's injected members.
 */
package com.dorvano.subscription.ui.paymentoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionPaymentOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionPaymentOptionsActivity_GeneratedInjector {
  void injectActivity(SubscriptionPaymentOptionsActivity subscriptionPaymentOptionsActivity);
}

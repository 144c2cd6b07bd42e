/*
 * Entry point installed in the activity component; Hilt_SubscriptionCancellationActivity.inject()
 * calls its injectActivity method to fill the injected members of a
 * SubscriptionCancellationActivity.
 */
package com.dorvano.subscription.ui.cancellation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SubscriptionCancellationActivity.class)
public interface SubscriptionCancellationActivity_GeneratedInjector {
  void injectActivity(SubscriptionCancellationActivity subscriptionCancellationActivity);
}

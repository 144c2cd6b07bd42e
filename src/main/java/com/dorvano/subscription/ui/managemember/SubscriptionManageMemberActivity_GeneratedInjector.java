/*
 * Declares the single inject method through which the activity component fills
 * SubscriptionManageMemberActivity's fields. Hilt_SubscriptionManageMemberActivity casts its
 * component to this type and calls it once.
 */
package com.dorvano.subscription.ui.managemember;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link SubscriptionManageMemberActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SubscriptionManageMemberActivity.class)
@GeneratedEntryPoint
public interface SubscriptionManageMemberActivity_GeneratedInjector {
  void inject(SubscriptionManageMemberActivity subscriptionManageMemberActivity);
}

/*
 * Entry point installed in the fragment component;
 * Hilt_SubscriptionCancellationSuccessfulFragment.inject() calls its injectFragment method to fill
 * the injected members of SubscriptionCancellationSuccessfulFragment.
 */
package com.dorvano.subscription.ui.cancellation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubscriptionCancellationSuccessfulFragment.class)
public interface SubscriptionCancellationSuccessfulFragment_GeneratedInjector {
  void injectFragment(SubscriptionCancellationSuccessfulFragment subscriptionCancellationSuccessfulFragment);
}

/*
 * Entry point installed in the fragment component;
 * Hilt_SubscriptionCancellationConfirmationFragment.inject() calls its injectFragment method to
 * fill the injected members of SubscriptionCancellationConfirmationFragment.
 */
package com.dorvano.subscription.ui.cancellation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubscriptionCancellationConfirmationFragment.class)
public interface SubscriptionCancellationConfirmationFragment_GeneratedInjector {
  void injectFragment(SubscriptionCancellationConfirmationFragment subscriptionCancellationConfirmationFragment);
}

/*
 * Entry point installed in the fragment component;
 * Hilt_SubscriptionCancellationReasonFragment.inject() calls its injectFragment method to fill the
 * injected members of SubscriptionCancellationReasonFragment.
 */
package com.dorvano.subscription.ui.cancellation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubscriptionCancellationReasonFragment.class)
public interface SubscriptionCancellationReasonFragment_GeneratedInjector {
  void injectFragment(SubscriptionCancellationReasonFragment subscriptionCancellationReasonFragment);
}

/*
 * Implements SubscriptionManageMemberViewModel.Factory by forwarding create(paymentHelper) to a
 * SubscriptionManageMemberViewModel_Factory. Two static methods wrap one such implementation in an
 * InstanceFactory, so every get() on the returned provider hands out that same factory object.
 */
package com.dorvano.subscription.ui.managemember;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionManageMemberViewModel_Factory_Impl implements SubscriptionManageMemberViewModel.Factory {
  public final SubscriptionManageMemberViewModel_Factory delegateFactory;

  public SubscriptionManageMemberViewModel_Factory_Impl(
      SubscriptionManageMemberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriptionManageMemberViewModel create(PaymentHelper paymentHelper) {
    // Each call builds a new view model with fresh provider values and the helper given here.
    return delegateFactory.createViewModel(paymentHelper);
  }

  public static Provider<SubscriptionManageMemberViewModel.Factory> create(
      SubscriptionManageMemberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionManageMemberViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, but typed as dagger.internal.Provider for callers that need that
   * interface.
   */
  public static dagger.internal.Provider<SubscriptionManageMemberViewModel.Factory> createFactoryProvider(
      SubscriptionManageMemberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionManageMemberViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts MasterPassViewModel_Factory to the MasterPassViewModel.Factory interface by passing
 * create(paymentHelper) on to createViewModel.
 */
package com.dorvano.core.feature.masterpass.v2;

import com.dorvano.common.util.helper.PaymentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class MasterPassViewModel_Factory_Impl implements MasterPassViewModel.Factory {
  public final MasterPassViewModel_Factory delegateFactory;

  public MasterPassViewModel_Factory_Impl(MasterPassViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MasterPassViewModel create(PaymentHelper paymentHelper) {
    // Each call gives a new view model; this object keeps no state beyond the delegate.
    return delegateFactory.createViewModel(paymentHelper);
  }

  public static Provider<MasterPassViewModel.Factory> create(
      MasterPassViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get() on the returned provider gives the
    // same object.
    return InstanceFactory.create(new MasterPassViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as create, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<MasterPassViewModel.Factory> createFactoryProvider(
      MasterPassViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MasterPassViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Supplies OrderReturnRequestDecider objects by pulling an ArtisanResourceProvider from the held
 * Provider and handing it to the decider's constructor. create() wraps a Provider in a reusable
 * factory.
 */
package com.dorvano.local.orderdetail.domain.decider;

import com.dorvano.local.ui.util.ArtisanResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderReturnRequestDecider_Factory implements Factory<OrderReturnRequestDecider> {
  public final Provider<ArtisanResourceProvider> resourceProvider;

  public OrderReturnRequestDecider_Factory(Provider<ArtisanResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrderReturnRequestDecider get() {
    // Nothing is cached here, so every call constructs a new decider; any sharing depends on how
    // the component binds this factory.
    return newInstance(resourceProvider.get());
  }

  public static OrderReturnRequestDecider_Factory create(
      Provider<ArtisanResourceProvider> resourceProvider) {
    return new OrderReturnRequestDecider_Factory(resourceProvider);
  }

  /**
   * Skips the Provider and builds a decider directly from a resource provider the caller already
   * holds.
   */
  public static OrderReturnRequestDecider newInstance(ArtisanResourceProvider resourceProvider) {
    return new OrderReturnRequestDecider(resourceProvider);
  }
}

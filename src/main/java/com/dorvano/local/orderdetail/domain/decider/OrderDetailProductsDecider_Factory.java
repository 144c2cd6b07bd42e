/*
 * Builds OrderDetailProductsDecider instances for Dagger. It resolves the ArtisanResourceProvider
 * from the stored Provider and passes it to the decider's constructor. get() routes through the
 * static newInstance, so the component and direct callers share one construction path.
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
public final class OrderDetailProductsDecider_Factory implements Factory<OrderDetailProductsDecider> {
  /**
   * Resolved inside get() rather than at construction. The resource provider is therefore fetched
   * again on every request, and each request yields a new decider.
   */
  public final Provider<ArtisanResourceProvider> resourceProvider;

  public OrderDetailProductsDecider_Factory(
      Provider<ArtisanResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrderDetailProductsDecider get() {
    return newInstance(resourceProvider.get());
  }

  public static OrderDetailProductsDecider_Factory create(
      Provider<ArtisanResourceProvider> resourceProvider) {
    return new OrderDetailProductsDecider_Factory(resourceProvider);
  }

  public static OrderDetailProductsDecider newInstance(ArtisanResourceProvider resourceProvider) {
    return new OrderDetailProductsDecider(resourceProvider);
  }
}

/*
 * Produces OrderReturnRequestAvailabilityUIModelMapper instances, each built around an
 * OrderReturnRequestDecider taken from the stored Provider when a mapper is requested. create()
 * wraps a Provider in a reusable factory. newInstance() builds one mapper directly from a decider
 * already in hand.
 */
package com.dorvano.local.orderdetail.domain.mapper;

import com.dorvano.local.orderdetail.domain.decider.OrderReturnRequestDecider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderReturnRequestAvailabilityUIModelMapper_Factory implements Factory<OrderReturnRequestAvailabilityUIModelMapper> {
  public final Provider<OrderReturnRequestDecider> deciderProvider;

  public OrderReturnRequestAvailabilityUIModelMapper_Factory(
      Provider<OrderReturnRequestDecider> deciderProvider) {
    this.deciderProvider = deciderProvider;
  }

  @Override
  public OrderReturnRequestAvailabilityUIModelMapper get() {
    // The decider is resolved here, not in the constructor. The decider binding is touched only
    // once a mapper is actually needed, and again on every later call.
    return newInstance(deciderProvider.get());
  }

  public static OrderReturnRequestAvailabilityUIModelMapper_Factory create(
      Provider<OrderReturnRequestDecider> deciderProvider) {
    return new OrderReturnRequestAvailabilityUIModelMapper_Factory(deciderProvider);
  }

  public static OrderReturnRequestAvailabilityUIModelMapper newInstance(
      OrderReturnRequestDecider decider) {
    return new OrderReturnRequestAvailabilityUIModelMapper(decider);
  }
}

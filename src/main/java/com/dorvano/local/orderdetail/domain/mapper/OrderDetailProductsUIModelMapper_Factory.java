/*
 * Creates OrderDetailProductsUIModelMapper instances, each around an OrderDetailProductsDecider
 * taken from the stored Provider. Because a Dagger Factory is itself a Provider, the decider
 * factory can feed this one, chaining resource provider to decider to mapper.
 */
package com.dorvano.local.orderdetail.domain.mapper;

import com.dorvano.local.orderdetail.domain.decider.OrderDetailProductsDecider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailProductsUIModelMapper_Factory implements Factory<OrderDetailProductsUIModelMapper> {
  public final Provider<OrderDetailProductsDecider> deciderProvider;

  public OrderDetailProductsUIModelMapper_Factory(
      Provider<OrderDetailProductsDecider> deciderProvider) {
    this.deciderProvider = deciderProvider;
  }

  @Override
  public OrderDetailProductsUIModelMapper get() {
    // The decider is requested at call time, so each new mapper receives whatever instance the
    // decider binding yields at that moment.
    return newInstance(deciderProvider.get());
  }

  public static OrderDetailProductsUIModelMapper_Factory create(
      Provider<OrderDetailProductsDecider> deciderProvider) {
    return new OrderDetailProductsUIModelMapper_Factory(deciderProvider);
  }

  public static OrderDetailProductsUIModelMapper newInstance(OrderDetailProductsDecider decider) {
    return new OrderDetailProductsUIModelMapper(decider);
  }
}

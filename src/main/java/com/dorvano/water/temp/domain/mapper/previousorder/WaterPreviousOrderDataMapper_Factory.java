/*
 * Builds WaterPreviousOrderDataMapper objects for Dagger, taking the
 * WaterPreviousOrderItemDataMapper they depend on from a provider supplied at construction. The
 * constructor and create() only store that provider. get() asks it for an item mapper and passes
 * the result to newInstance(), which calls the mapper's constructor.
 */
package com.dorvano.water.temp.domain.mapper.previousorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterPreviousOrderDataMapper_Factory implements Factory<WaterPreviousOrderDataMapper> {
  public final Provider<WaterPreviousOrderItemDataMapper> itemDataMapperProvider;

  public WaterPreviousOrderDataMapper_Factory(
      Provider<WaterPreviousOrderItemDataMapper> itemDataMapperProvider) {
    this.itemDataMapperProvider = itemDataMapperProvider;
  }

  @Override
  public WaterPreviousOrderDataMapper get() {
    // The provider is asked again on every call, so whether several previous-order mappers share
    // one item mapper depends on how that provider is scoped.
    return newInstance(itemDataMapperProvider.get());
  }

  public static WaterPreviousOrderDataMapper_Factory create(
      Provider<WaterPreviousOrderItemDataMapper> itemDataMapperProvider) {
    return new WaterPreviousOrderDataMapper_Factory(itemDataMapperProvider);
  }

  public static WaterPreviousOrderDataMapper newInstance(
      WaterPreviousOrderItemDataMapper itemDataMapper) {
    return new WaterPreviousOrderDataMapper(itemDataMapper);
  }
}

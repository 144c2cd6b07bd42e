/*
 * Builds WaterBasketMemoryDataStoreImpl objects for Dagger from a single mapper dependency: get
 * asks the stored provider for a mapper and hands it to newInstance.
 */
package com.dorvano.water.temp.data.local.datastore;

import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterBasketMemoryDataStoreImpl_Factory implements Factory<WaterBasketMemoryDataStoreImpl> {
  /**
   * The provider is resolved again on every get call, so whether stores share a mapper depends on
   * how the mapper binding is scoped, not on this class.
   */
  public final Provider<WaterDepositCarboyBadgeDataMapper> mapperProvider;

  public WaterBasketMemoryDataStoreImpl_Factory(
      Provider<WaterDepositCarboyBadgeDataMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WaterBasketMemoryDataStoreImpl get() {
    // This factory caches nothing, so each call constructs a fresh store.
    return newInstance(mapperProvider.get());
  }

  public static WaterBasketMemoryDataStoreImpl_Factory create(
      Provider<WaterDepositCarboyBadgeDataMapper> mapperProvider) {
    return new WaterBasketMemoryDataStoreImpl_Factory(mapperProvider);
  }

  public static WaterBasketMemoryDataStoreImpl newInstance(
      WaterDepositCarboyBadgeDataMapper mapper) {
    return new WaterBasketMemoryDataStoreImpl(mapper);
  }
}

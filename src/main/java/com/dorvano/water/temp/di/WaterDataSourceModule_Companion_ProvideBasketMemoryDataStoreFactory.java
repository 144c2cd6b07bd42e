package com.dorvano.water.temp.di;

import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStore;
import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded, not enforced: get() calls the companion each time. Sharing one
 * basket store across the app depends on the holder of this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WaterDataSourceModule_Companion_ProvideBasketMemoryDataStoreFactory implements Factory<WaterBasketMemoryDataStore> {
  /**
   * The mapper is resolved only when get() runs, not when the factory is built.
   */
  public final Provider<WaterDepositCarboyBadgeDataMapper> depositCarboyBadgeDataMapperProvider;

  public WaterDataSourceModule_Companion_ProvideBasketMemoryDataStoreFactory(
      Provider<WaterDepositCarboyBadgeDataMapper> depositCarboyBadgeDataMapperProvider) {
    this.depositCarboyBadgeDataMapperProvider = depositCarboyBadgeDataMapperProvider;
  }

  @Override
  public WaterBasketMemoryDataStore get() {
    return provideBasketMemoryDataStore(depositCarboyBadgeDataMapperProvider.get());
  }

  public static WaterDataSourceModule_Companion_ProvideBasketMemoryDataStoreFactory create(
      Provider<WaterDepositCarboyBadgeDataMapper> depositCarboyBadgeDataMapperProvider) {
    return new WaterDataSourceModule_Companion_ProvideBasketMemoryDataStoreFactory(depositCarboyBadgeDataMapperProvider);
  }

  public static WaterBasketMemoryDataStore provideBasketMemoryDataStore(
      WaterDepositCarboyBadgeDataMapper depositCarboyBadgeDataMapper) {
    // Called on the module's Companion, so no module instance is held or needed.
    return Preconditions.checkNotNullFromProvides(WaterDataSourceModule.Companion.provideBasketMemoryDataStore(depositCarboyBadgeDataMapper));
  }
}

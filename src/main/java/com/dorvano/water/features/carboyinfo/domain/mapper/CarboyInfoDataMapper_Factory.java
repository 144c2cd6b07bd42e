/*
 * Creates CarboyInfoDataMapper objects from two sub-mappers, a WaterValuesMapper and a
 * FilledDateMapper, each obtained from its Provider when get runs. The providers come in through
 * create or the constructor and are stored unchanged. newInstance is the shared constructor call
 * and can also be used directly when both mappers are already at hand.
 */
package com.dorvano.water.features.carboyinfo.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarboyInfoDataMapper_Factory implements Factory<CarboyInfoDataMapper> {
  public final Provider<WaterValuesMapper> waterValuesMapperProvider;

  public final Provider<FilledDateMapper> filledDateMapperProvider;

  public CarboyInfoDataMapper_Factory(Provider<WaterValuesMapper> waterValuesMapperProvider,
      Provider<FilledDateMapper> filledDateMapperProvider) {
    this.waterValuesMapperProvider = waterValuesMapperProvider;
    this.filledDateMapperProvider = filledDateMapperProvider;
  }

  @Override
  public CarboyInfoDataMapper get() {
    // Both providers are queried on every call, so this factory caches no mapper instance.
    return newInstance(waterValuesMapperProvider.get(), filledDateMapperProvider.get());
  }

  public static CarboyInfoDataMapper_Factory create(
      Provider<WaterValuesMapper> waterValuesMapperProvider,
      Provider<FilledDateMapper> filledDateMapperProvider) {
    return new CarboyInfoDataMapper_Factory(waterValuesMapperProvider, filledDateMapperProvider);
  }

  public static CarboyInfoDataMapper newInstance(WaterValuesMapper waterValuesMapper,
      FilledDateMapper filledDateMapper) {
    return new CarboyInfoDataMapper(waterValuesMapper, filledDateMapper);
  }
}

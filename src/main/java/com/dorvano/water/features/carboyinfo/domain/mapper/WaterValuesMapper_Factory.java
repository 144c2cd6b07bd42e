/*
 * Creates WaterValuesMapper objects, each given a WaterValueItemMapper resolved from the stored
 * Provider at the moment get runs. create wraps a provider in a new factory, and newInstance
 * performs the constructor call that get uses.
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
public final class WaterValuesMapper_Factory implements Factory<WaterValuesMapper> {
  public final Provider<WaterValueItemMapper> waterValueItemMapperProvider;

  public WaterValuesMapper_Factory(
      Provider<WaterValueItemMapper> waterValueItemMapperProvider) {
    this.waterValueItemMapperProvider = waterValueItemMapperProvider;
  }

  @Override
  public WaterValuesMapper get() {
    // When the provider is WaterValueItemMapper_Factory, each call here gets a new item mapper, so
    // each WaterValuesMapper has its own.
    return newInstance(waterValueItemMapperProvider.get());
  }

  public static WaterValuesMapper_Factory create(
      Provider<WaterValueItemMapper> waterValueItemMapperProvider) {
    return new WaterValuesMapper_Factory(waterValueItemMapperProvider);
  }

  public static WaterValuesMapper newInstance(WaterValueItemMapper waterValueItemMapper) {
    return new WaterValuesMapper(waterValueItemMapper);
  }
}

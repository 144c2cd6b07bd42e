/*
 * Builds WaterBasketScheduledInfoMapper objects for Dagger around a WaterScheduledInfoMapper. That
 * mapper comes from the provider stored at construction, and get() fetches it and hands it to
 * newInstance().
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterBasketScheduledInfoMapper_Factory implements Factory<WaterBasketScheduledInfoMapper> {
  public final Provider<WaterScheduledInfoMapper> scheduledInfoMapperProvider;

  public WaterBasketScheduledInfoMapper_Factory(
      Provider<WaterScheduledInfoMapper> scheduledInfoMapperProvider) {
    this.scheduledInfoMapperProvider = scheduledInfoMapperProvider;
  }

  @Override
  public WaterBasketScheduledInfoMapper get() {
    // The provider is asked on every call, and a new basket mapper is returned each time, even
    // when the provider keeps returning the same scheduled-info mapper.
    return newInstance(scheduledInfoMapperProvider.get());
  }

  public static WaterBasketScheduledInfoMapper_Factory create(
      Provider<WaterScheduledInfoMapper> scheduledInfoMapperProvider) {
    return new WaterBasketScheduledInfoMapper_Factory(scheduledInfoMapperProvider);
  }

  public static WaterBasketScheduledInfoMapper newInstance(
      WaterScheduledInfoMapper scheduledInfoMapper) {
    return new WaterBasketScheduledInfoMapper(scheduledInfoMapper);
  }
}

/*
 * Lets Dagger build WaterProductDetailDataMapper objects that need a
 * WaterDepositCarboyBadgeDataMapper. The badge mapper provider is stored at construction. Each get
 * call asks that provider for an instance and passes it to newInstance, which runs the mapper's
 * constructor; create and newInstance offer the same steps statically.
 */
package com.dorvano.water.temp.domain.mapper.productdetail;

import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterProductDetailDataMapper_Factory implements Factory<WaterProductDetailDataMapper> {
  public final Provider<WaterDepositCarboyBadgeDataMapper> badgeMapperProvider;

  public WaterProductDetailDataMapper_Factory(
      Provider<WaterDepositCarboyBadgeDataMapper> badgeMapperProvider) {
    this.badgeMapperProvider = badgeMapperProvider;
  }

  @Override
  public WaterProductDetailDataMapper get() {
    // The provider is read on every call, so whether the badge mapper is shared depends on that
    // provider, not on this factory.
    return newInstance(badgeMapperProvider.get());
  }

  public static WaterProductDetailDataMapper_Factory create(
      Provider<WaterDepositCarboyBadgeDataMapper> badgeMapperProvider) {
    return new WaterProductDetailDataMapper_Factory(badgeMapperProvider);
  }

  public static WaterProductDetailDataMapper newInstance(
      WaterDepositCarboyBadgeDataMapper badgeMapper) {
    return new WaterProductDetailDataMapper(badgeMapper);
  }
}

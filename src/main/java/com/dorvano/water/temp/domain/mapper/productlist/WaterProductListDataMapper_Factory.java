/*
 * Builds WaterProductListDataMapper objects for Dagger from a vendor info mapper and a deposit
 * carboy badge mapper. Both providers are fixed when the factory is created. get fetches one
 * instance from each and hands them to newInstance, which calls the mapper's constructor with
 * them.
 */
package com.dorvano.water.temp.domain.mapper.productlist;

import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper;
import com.dorvano.water.temp.domain.mapper.product.WaterVendorInfoDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterProductListDataMapper_Factory implements Factory<WaterProductListDataMapper> {
  public final Provider<WaterVendorInfoDataMapper> vendorInfoMapperProvider;

  public final Provider<WaterDepositCarboyBadgeDataMapper> badgeMapperProvider;

  public WaterProductListDataMapper_Factory(
      Provider<WaterVendorInfoDataMapper> vendorInfoMapperProvider,
      Provider<WaterDepositCarboyBadgeDataMapper> badgeMapperProvider) {
    this.vendorInfoMapperProvider = vendorInfoMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
  }

  @Override
  public WaterProductListDataMapper get() {
    // Java evaluates arguments left to right, so the vendor info provider is queried before the
    // badge provider on every call.
    return newInstance(vendorInfoMapperProvider.get(), badgeMapperProvider.get());
  }

  public static WaterProductListDataMapper_Factory create(
      Provider<WaterVendorInfoDataMapper> vendorInfoMapperProvider,
      Provider<WaterDepositCarboyBadgeDataMapper> badgeMapperProvider) {
    return new WaterProductListDataMapper_Factory(vendorInfoMapperProvider, badgeMapperProvider);
  }

  /**
   * Static path for callers that already hold both mappers; the parameter order matches the
   * constructor's.
   */
  public static WaterProductListDataMapper newInstance(WaterVendorInfoDataMapper vendorInfoMapper,
      WaterDepositCarboyBadgeDataMapper badgeMapper) {
    return new WaterProductListDataMapper(vendorInfoMapper, badgeMapper);
  }
}

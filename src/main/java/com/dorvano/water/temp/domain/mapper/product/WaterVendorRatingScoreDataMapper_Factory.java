/*
 * Supplies WaterVendorRatingScoreDataMapper objects to Dagger through one shared factory with no
 * fields. WaterVendorInfoDataMapper_Factory receives these mappers through one of its providers.
 */
package com.dorvano.water.temp.domain.mapper.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterVendorRatingScoreDataMapper_Factory implements Factory<WaterVendorRatingScoreDataMapper> {
  @Override
  public WaterVendorRatingScoreDataMapper get() {
    return newInstance();
  }

  public static WaterVendorRatingScoreDataMapper_Factory create() {
    // Returns the holder's single factory instance, which is created on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static WaterVendorRatingScoreDataMapper newInstance() {
    return new WaterVendorRatingScoreDataMapper();
  }

  public static final class InstanceHolder {
    public static final WaterVendorRatingScoreDataMapper_Factory INSTANCE = new WaterVendorRatingScoreDataMapper_Factory();
  }
}

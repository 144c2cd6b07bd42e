/*
 * Assembles WaterRateDetailDataMapper objects for Dagger from three rate-order mappers: a rateable
 * order mapper, a chips mapper and a comments mapper. The three providers are stored when the
 * factory is built. get draws one instance from each, and newInstance passes them to the
 * constructor in that fixed order.
 */
package com.dorvano.water.temp.domain.mapper.rateorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterRateDetailDataMapper_Factory implements Factory<WaterRateDetailDataMapper> {
  /**
   * Providers rather than instances are held, so dependencies are fetched only when a mapper is
   * requested through get.
   */
  public final Provider<WaterRateableOrderDataMapper> rateableOrderMapperProvider;

  public final Provider<WaterRateChipsDataMapper> rateChipsMapperProvider;

  public final Provider<WaterRateCommentsDataMapper> rateCommentsMapperProvider;

  public WaterRateDetailDataMapper_Factory(
      Provider<WaterRateableOrderDataMapper> rateableOrderMapperProvider,
      Provider<WaterRateChipsDataMapper> rateChipsMapperProvider,
      Provider<WaterRateCommentsDataMapper> rateCommentsMapperProvider) {
    this.rateableOrderMapperProvider = rateableOrderMapperProvider;
    this.rateChipsMapperProvider = rateChipsMapperProvider;
    this.rateCommentsMapperProvider = rateCommentsMapperProvider;
  }

  @Override
  public WaterRateDetailDataMapper get() {
    return newInstance(rateableOrderMapperProvider.get(), rateChipsMapperProvider.get(), rateCommentsMapperProvider.get());
  }

  public static WaterRateDetailDataMapper_Factory create(
      Provider<WaterRateableOrderDataMapper> rateableOrderMapperProvider,
      Provider<WaterRateChipsDataMapper> rateChipsMapperProvider,
      Provider<WaterRateCommentsDataMapper> rateCommentsMapperProvider) {
    return new WaterRateDetailDataMapper_Factory(rateableOrderMapperProvider, rateChipsMapperProvider, rateCommentsMapperProvider);
  }

  /**
   * The three parameters have distinct types, so passing them in the wrong order fails to compile
   * instead of swapping values.
   */
  public static WaterRateDetailDataMapper newInstance(
      WaterRateableOrderDataMapper rateableOrderMapper, WaterRateChipsDataMapper rateChipsMapper,
      WaterRateCommentsDataMapper rateCommentsMapper) {
    return new WaterRateDetailDataMapper(rateableOrderMapper, rateChipsMapper, rateCommentsMapper);
  }
}

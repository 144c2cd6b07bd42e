/*
 * Builds WaterOrderCancelReasonResponseDataMapper objects for the dependency graph, each wrapping
 * a WaterOrderCancelReasonDataMapper taken from a Provider. create() stores the provider in a new
 * factory, and get() resolves it and passes the mapper to newInstance(), which calls the
 * constructor.
 */
package com.dorvano.water.temp.domain.mapper.track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterOrderCancelReasonResponseDataMapper_Factory implements Factory<WaterOrderCancelReasonResponseDataMapper> {
  public final Provider<WaterOrderCancelReasonDataMapper> mapperProvider;

  public WaterOrderCancelReasonResponseDataMapper_Factory(
      Provider<WaterOrderCancelReasonDataMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WaterOrderCancelReasonResponseDataMapper get() {
    // The inner mapper is fetched on each call, so sharing between response mappers depends
    // entirely on how the provider is bound.
    return newInstance(mapperProvider.get());
  }

  public static WaterOrderCancelReasonResponseDataMapper_Factory create(
      Provider<WaterOrderCancelReasonDataMapper> mapperProvider) {
    return new WaterOrderCancelReasonResponseDataMapper_Factory(mapperProvider);
  }

  public static WaterOrderCancelReasonResponseDataMapper newInstance(
      WaterOrderCancelReasonDataMapper mapper) {
    return new WaterOrderCancelReasonResponseDataMapper(mapper);
  }
}

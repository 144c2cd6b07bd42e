/*
 * Builds WaterCheckoutTipResponseDataMapper objects for the dependency graph from one dependency,
 * a WaterCheckoutTipDataMapper reached through a Provider. create() wraps the provider in a new
 * factory, get() resolves it and newInstance() passes the result to the constructor.
 */
package com.dorvano.water.temp.domain.mapper.tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterCheckoutTipResponseDataMapper_Factory implements Factory<WaterCheckoutTipResponseDataMapper> {
  public final Provider<WaterCheckoutTipDataMapper> mapperProvider;

  public WaterCheckoutTipResponseDataMapper_Factory(
      Provider<WaterCheckoutTipDataMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WaterCheckoutTipResponseDataMapper get() {
    // The provider is asked again on every call, so whether several response mappers share one
    // inner mapper depends on how that provider is bound.
    return newInstance(mapperProvider.get());
  }

  public static WaterCheckoutTipResponseDataMapper_Factory create(
      Provider<WaterCheckoutTipDataMapper> mapperProvider) {
    return new WaterCheckoutTipResponseDataMapper_Factory(mapperProvider);
  }

  public static WaterCheckoutTipResponseDataMapper newInstance(WaterCheckoutTipDataMapper mapper) {
    return new WaterCheckoutTipResponseDataMapper(mapper);
  }
}

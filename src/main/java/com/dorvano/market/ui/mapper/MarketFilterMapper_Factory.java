/*
 * Supplies MarketFilterMapper objects to Dagger, each built around a MarketFilterOptionMapper
 * taken from the stored provider at the moment get is called.
 */
package com.dorvano.market.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketFilterMapper_Factory implements Factory<MarketFilterMapper> {
  public final Provider<MarketFilterOptionMapper> optionMapperProvider;

  public MarketFilterMapper_Factory(Provider<MarketFilterOptionMapper> optionMapperProvider) {
    this.optionMapperProvider = optionMapperProvider;
  }

  @Override
  public MarketFilterMapper get() {
    // The provider is queried on every get, so whether mappers share one option mapper depends on
    // that provider's own scoping, not on this factory.
    return newInstance(optionMapperProvider.get());
  }

  public static MarketFilterMapper_Factory create(
      Provider<MarketFilterOptionMapper> optionMapperProvider) {
    return new MarketFilterMapper_Factory(optionMapperProvider);
  }

  public static MarketFilterMapper newInstance(MarketFilterOptionMapper optionMapper) {
    return new MarketFilterMapper(optionMapper);
  }
}

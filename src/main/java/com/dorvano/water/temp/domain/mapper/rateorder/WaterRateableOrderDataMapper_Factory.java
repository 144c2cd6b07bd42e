/*
 * Builds WaterRateableOrderDataMapper objects for Dagger, each receiving a
 * ConfigurationRepository. The repository provider is stored once. Every get call asks it for a
 * repository and runs the mapper's constructor through newInstance; create and newInstance expose
 * the same steps statically.
 */
package com.dorvano.water.temp.domain.mapper.rateorder;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterRateableOrderDataMapper_Factory implements Factory<WaterRateableOrderDataMapper> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public WaterRateableOrderDataMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public WaterRateableOrderDataMapper get() {
    // The repository is requested on each get call rather than when the factory is built.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static WaterRateableOrderDataMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new WaterRateableOrderDataMapper_Factory(configurationRepositoryProvider);
  }

  public static WaterRateableOrderDataMapper newInstance(
      ConfigurationRepository configurationRepository) {
    return new WaterRateableOrderDataMapper(configurationRepository);
  }
}

/*
 * Builds MarketOnDeeplinkActionUseCase objects for the dependency injector from one
 * ConfigurationRepository source. The injector keeps a factory made by create and calls get
 * whenever it needs a use case. newInstance does the same construction step when the repository is
 * already in hand.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketOnDeeplinkActionUseCase_Factory implements Factory<MarketOnDeeplinkActionUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketOnDeeplinkActionUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MarketOnDeeplinkActionUseCase get() {
    // Asks the provider on every call and returns a new use case each time, because this factory
    // stores no instance between calls.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static MarketOnDeeplinkActionUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketOnDeeplinkActionUseCase_Factory(configurationRepositoryProvider);
  }

  public static MarketOnDeeplinkActionUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new MarketOnDeeplinkActionUseCase(configurationRepository);
  }
}

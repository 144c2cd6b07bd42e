/*
 * Makes MarketDeeplinkAfterAddressSelectionUseCase objects, passing the configuration repository,
 * resolved fresh on every get call, to the constructor through newInstance.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty and no dispatcher is injected, so this use case depends on no
 * qualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketDeeplinkAfterAddressSelectionUseCase_Factory implements Factory<MarketDeeplinkAfterAddressSelectionUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDeeplinkAfterAddressSelectionUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MarketDeeplinkAfterAddressSelectionUseCase get() {
    // Calls the configuration provider once per get and builds a new use case each time; a null
    // from the provider is passed on.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static MarketDeeplinkAfterAddressSelectionUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDeeplinkAfterAddressSelectionUseCase_Factory(configurationRepositoryProvider);
  }

  // Builds the use case from an existing configuration repository, with no provider involved.
  public static MarketDeeplinkAfterAddressSelectionUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new MarketDeeplinkAfterAddressSelectionUseCase(configurationRepository);
  }
}

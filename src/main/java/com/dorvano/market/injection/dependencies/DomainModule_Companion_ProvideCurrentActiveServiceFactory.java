/*
 * Supplies the Integer bound under the CurrentActiveService qualifier. Each get() takes a
 * ConfigurationRepository from its provider and passes it to the DomainModule companion. The
 * static create and provide methods let callers build the factory or compute the value without an
 * instance.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.market.injection.dependencies.CurrentActiveService")
@DaggerGenerated
public final class DomainModule_Companion_ProvideCurrentActiveServiceFactory implements Factory<Integer> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DomainModule_Companion_ProvideCurrentActiveServiceFactory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached here, so every call fetches the repository and recomputes the value.
    return provideCurrentActiveService(configurationRepositoryProvider.get());
  }

  public static DomainModule_Companion_ProvideCurrentActiveServiceFactory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DomainModule_Companion_ProvideCurrentActiveServiceFactory(configurationRepositoryProvider);
  }

  /**
   * Returns a primitive int, which get() boxes into the Integer the Factory contract requires.
   */
  public static int provideCurrentActiveService(
      ConfigurationRepository configurationRepository) {
    return DomainModule.Companion.provideCurrentActiveService(configurationRepository);
  }
}

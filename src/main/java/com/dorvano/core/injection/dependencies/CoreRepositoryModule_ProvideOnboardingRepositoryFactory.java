/*
 * Builds an OnboardingRepository from three dependencies: a ClientAPIGatewayCoreDataStore, an
 * EnvironmentRepository and an ErrorMapper. Each get() resolves all three providers and hands the
 * values to the static provideOnboardingRepository. That method calls
 * CoreRepositoryModule.INSTANCE and fails on a null result. The factory keeps no built instance,
 * so any reuse across calls has to come from whatever wraps this factory.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.ErrorMapper;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  /**
   * Only stores the providers and does not call them, so building the factory never triggers
   * construction of its dependencies.
   */
  public CoreRepositoryModule_ProvideOnboardingRepositoryFactory(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Java evaluates arguments left to right, so the data store is resolved first, then the
    // environment repository, then the error mapper, and a failure in an earlier provider stops
    // the later ones from being asked.
    return provideOnboardingRepository(dataStoreProvider.get(), environmentRepositoryProvider.get(), errorMapperProvider.get());
  }

  public static CoreRepositoryModule_ProvideOnboardingRepositoryFactory create(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new CoreRepositoryModule_ProvideOnboardingRepositoryFactory(dataStoreProvider, environmentRepositoryProvider, errorMapperProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(
      ClientAPIGatewayCoreDataStore dataStore, EnvironmentRepository environmentRepository,
      ErrorMapper errorMapper) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideOnboardingRepository(dataStore, environmentRepository, errorMapper));
  }
}

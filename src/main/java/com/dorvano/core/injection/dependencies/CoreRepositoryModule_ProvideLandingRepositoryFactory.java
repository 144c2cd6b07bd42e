/*
 * Supplies LandingRepository from the application object, the client API gateway data store and a
 * Gson instance held as providers. get resolves them in that order and hands them to the static
 * provideLandingRepository, which forwards to CoreRepositoryModule.INSTANCE and throws if the
 * module returns null.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.repository.LandingRepository;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideLandingRepositoryFactory implements Factory<LandingRepository> {
  public final Provider<GetirApplicationTemp> applicationProvider;

  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  /**
   * Gson arrives through a provider like every other input, so whichever Gson the graph binds is
   * what the module receives.
   */
  public final Provider<Gson> gsonProvider;

  public CoreRepositoryModule_ProvideLandingRepositoryFactory(
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LandingRepository get() {
    // No caching happens here; each call resolves all three providers and asks the module for a
    // repository again.
    return provideLandingRepository(applicationProvider.get(), dataStoreProvider.get(), gsonProvider.get());
  }

  public static CoreRepositoryModule_ProvideLandingRepositoryFactory create(
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider, Provider<Gson> gsonProvider) {
    return new CoreRepositoryModule_ProvideLandingRepositoryFactory(applicationProvider, dataStoreProvider, gsonProvider);
  }

  /**
   * Can be called directly with objects already in hand; argument order is application, data
   * store, Gson.
   */
  public static LandingRepository provideLandingRepository(GetirApplicationTemp application,
      ClientAPIGatewayCoreDataStore dataStore, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideLandingRepository(application, dataStore, gson));
  }
}

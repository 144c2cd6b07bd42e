/*
 * Supplies MapAPIRepository from a ThirdPartyAPIDataStore, a Gson instance and a SecretsHelper
 * taken from three providers. get resolves them in that order and passes them to the static
 * provideMapAPIRepository, which forwards to CoreRepositoryModule.INSTANCE and throws a
 * NullPointerException on a null result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.repository.MapAPIRepository;
import com.dorvano.core.api.datastore.ThirdPartyAPIDataStore;
import com.dorvano.core.providers.secrets.SecretsHelper;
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
public final class CoreRepositoryModule_ProvideMapAPIRepositoryFactory implements Factory<MapAPIRepository> {
  public final Provider<ThirdPartyAPIDataStore> thirdPartyDataStoreProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * SecretsHelper is resolved lazily like the other inputs, only when get runs.
   */
  public final Provider<SecretsHelper> secretsHelperProvider;

  public CoreRepositoryModule_ProvideMapAPIRepositoryFactory(
      Provider<ThirdPartyAPIDataStore> thirdPartyDataStoreProvider, Provider<Gson> gsonProvider,
      Provider<SecretsHelper> secretsHelperProvider) {
    this.thirdPartyDataStoreProvider = thirdPartyDataStoreProvider;
    this.gsonProvider = gsonProvider;
    this.secretsHelperProvider = secretsHelperProvider;
  }

  @Override
  public MapAPIRepository get() {
    // All three providers are queried on every call, so the module method runs each time get is
    // invoked.
    return provideMapAPIRepository(thirdPartyDataStoreProvider.get(), gsonProvider.get(), secretsHelperProvider.get());
  }

  public static CoreRepositoryModule_ProvideMapAPIRepositoryFactory create(
      Provider<ThirdPartyAPIDataStore> thirdPartyDataStoreProvider, Provider<Gson> gsonProvider,
      Provider<SecretsHelper> secretsHelperProvider) {
    return new CoreRepositoryModule_ProvideMapAPIRepositoryFactory(thirdPartyDataStoreProvider, gsonProvider, secretsHelperProvider);
  }

  /**
   * Direct entry point for ready objects; parameter order is data store, Gson, then secrets
   * helper.
   */
  public static MapAPIRepository provideMapAPIRepository(ThirdPartyAPIDataStore dataStore,
      Gson gson, SecretsHelper secretsHelper) {
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideMapAPIRepository(dataStore, gson, secretsHelper));
  }
}

/*
 * Supplies AnalyticsRepository by taking one client API gateway data store from its provider and
 * passing it to CoreRepositoryModule.INSTANCE.provideAnalyticsRepository; get resolves the
 * provider on each call and the static method does the delegation.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.repository.AnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  public CoreRepositoryModule_ProvideAnalyticsRepositoryFactory(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // No result is cached: every get call fetches the data store afresh and builds through the
    // module again.
    return provideAnalyticsRepository(dataStoreProvider.get());
  }

  public static CoreRepositoryModule_ProvideAnalyticsRepositoryFactory create(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    return new CoreRepositoryModule_ProvideAnalyticsRepositoryFactory(dataStoreProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(
      ClientAPIGatewayCoreDataStore dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideAnalyticsRepository(dataStore));
  }
}

/*
 * Builds a MultiNetRepository for the dependency graph from a single
 * ClientAPIGatewayCoreDataStore. get() takes the data store from its provider and passes it to the
 * static provideMultiNetRepository. That method delegates to the shared
 * CoreRepositoryModule.INSTANCE and rejects a null result, so callers of get() and of the static
 * method get the same construction path.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.repository.multinet.MultiNetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideMultiNetRepositoryFactory implements Factory<MultiNetRepository> {
  /**
   * Held but not resolved here, so the data store is only requested when get() runs.
   */
  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  public CoreRepositoryModule_ProvideMultiNetRepositoryFactory(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MultiNetRepository get() {
    return provideMultiNetRepository(dataStoreProvider.get());
  }

  public static CoreRepositoryModule_ProvideMultiNetRepositoryFactory create(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    return new CoreRepositoryModule_ProvideMultiNetRepositoryFactory(dataStoreProvider);
  }

  public static MultiNetRepository provideMultiNetRepository(
      ClientAPIGatewayCoreDataStore dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a repository from this factory is never null.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideMultiNetRepository(dataStore));
  }
}

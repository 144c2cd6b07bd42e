/*
 * Builds an OrderSuccessRepository for the dependency graph from one
 * ClientAPIGatewayCoreDataStore. get() resolves the data store from its provider and forwards it
 * to the static provideOrderSuccessRepository. That method delegates to
 * CoreRepositoryModule.INSTANCE and throws if the module returns null.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.repository.order_success.OrderSuccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideOrderSuccessRepositoryFactory implements Factory<OrderSuccessRepository> {
  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  public CoreRepositoryModule_ProvideOrderSuccessRepositoryFactory(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OrderSuccessRepository get() {
    // Each call asks the provider again and builds through the module again, because this factory
    // stores no result of its own.
    return provideOrderSuccessRepository(dataStoreProvider.get());
  }

  public static CoreRepositoryModule_ProvideOrderSuccessRepositoryFactory create(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider) {
    return new CoreRepositoryModule_ProvideOrderSuccessRepositoryFactory(dataStoreProvider);
  }

  public static OrderSuccessRepository provideOrderSuccessRepository(
      ClientAPIGatewayCoreDataStore dataStore) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideOrderSuccessRepository(dataStore));
  }
}

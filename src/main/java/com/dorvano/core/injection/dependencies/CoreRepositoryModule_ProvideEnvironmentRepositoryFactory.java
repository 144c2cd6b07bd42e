/*
 * Supplies EnvironmentRepository from one HostDeviceDataStore provider, forwarding it to
 * CoreRepositoryModule.INSTANCE.provideEnvironmentRepository with a null check on the result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.datastore.HostDeviceDataStore;
import com.dorvano.common.repository.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideEnvironmentRepositoryFactory implements Factory<EnvironmentRepository> {
  /**
   * The host device data store is resolved only when get runs, not when the factory is
   * constructed.
   */
  public final Provider<HostDeviceDataStore> hostDeviceDataStoreProvider;

  public CoreRepositoryModule_ProvideEnvironmentRepositoryFactory(
      Provider<HostDeviceDataStore> hostDeviceDataStoreProvider) {
    this.hostDeviceDataStoreProvider = hostDeviceDataStoreProvider;
  }

  @Override
  public EnvironmentRepository get() {
    // Every call goes back to the module; no EnvironmentRepository is stored in this factory.
    return provideEnvironmentRepository(hostDeviceDataStoreProvider.get());
  }

  public static CoreRepositoryModule_ProvideEnvironmentRepositoryFactory create(
      Provider<HostDeviceDataStore> hostDeviceDataStoreProvider) {
    return new CoreRepositoryModule_ProvideEnvironmentRepositoryFactory(hostDeviceDataStoreProvider);
  }

  public static EnvironmentRepository provideEnvironmentRepository(
      HostDeviceDataStore dataStore) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideEnvironmentRepository(dataStore));
  }
}

/*
 * Builds a PrioritisedCardRepository from a KeyValueDataStore alone. get() resolves the key-value
 * store from its provider and passes it to the static providePrioritisedCardRepository. That
 * method delegates to CoreRepositoryModule.INSTANCE and rejects null. Unlike the neighbouring
 * repository factories, this one needs no gateway data store.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.PrioritisedCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvidePrioritisedCardRepositoryFactory implements Factory<PrioritisedCardRepository> {
  /**
   * Not resolved until get() runs, so creating the factory costs nothing.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public CoreRepositoryModule_ProvidePrioritisedCardRepositoryFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public PrioritisedCardRepository get() {
    return providePrioritisedCardRepository(keyValueDataStoreProvider.get());
  }

  public static CoreRepositoryModule_ProvidePrioritisedCardRepositoryFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new CoreRepositoryModule_ProvidePrioritisedCardRepositoryFactory(keyValueDataStoreProvider);
  }

  public static PrioritisedCardRepository providePrioritisedCardRepository(
      KeyValueDataStore keyValueDataStore) {
    // checkNotNullFromProvides makes a null return from the module fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.providePrioritisedCardRepository(keyValueDataStore));
  }
}

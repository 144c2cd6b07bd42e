/*
 * Supplies the app's ArtisanOrderRepository by calling ArtisanRepositoryModule.INSTANCE with three
 * resolved inputs. The factory holds one provider per input. get() resolves all three each time
 * and passes them to the static provideOrderRepository, which forwards them to the module and
 * rejects a null result. The module is reached through its INSTANCE field rather than a field of
 * this factory, so create needs only the providers.
 */
package com.dorvano.getirartisan.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped ArtisanOrderRepository binding without a qualifier. It depends on the
 * application, the artisan API data store and the key-value store.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanRepositoryModule_ProvideOrderRepositoryFactory implements Factory<ArtisanOrderRepository> {
  public final Provider<GetirApplicationTemp> getirApplicationTempProvider;

  public final Provider<GetirArtisanAPIDataStore> getirArtisanAPIDataStoreProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public ArtisanRepositoryModule_ProvideOrderRepositoryFactory(
      Provider<GetirApplicationTemp> getirApplicationTempProvider,
      Provider<GetirArtisanAPIDataStore> getirArtisanAPIDataStoreProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    // The constructor only keeps the providers; nothing is resolved until get() runs.
    this.getirApplicationTempProvider = getirApplicationTempProvider;
    this.getirArtisanAPIDataStoreProvider = getirArtisanAPIDataStoreProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public ArtisanOrderRepository get() {
    // The argument order must match provideOrderRepository: application, API data store, then
    // key-value store.
    return provideOrderRepository(getirApplicationTempProvider.get(), getirArtisanAPIDataStoreProvider.get(), keyValueDataStoreProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. The three Provider types differ, so
   * swapping two of them is a compile error rather than a silent mix-up.
   */
  public static ArtisanRepositoryModule_ProvideOrderRepositoryFactory create(
      Provider<GetirApplicationTemp> getirApplicationTempProvider,
      Provider<GetirArtisanAPIDataStore> getirArtisanAPIDataStoreProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new ArtisanRepositoryModule_ProvideOrderRepositoryFactory(getirApplicationTempProvider, getirArtisanAPIDataStoreProvider, keyValueDataStoreProvider);
  }

  /**
   * A null repository from the module makes this throw instead of reaching the injected field.
   */
  public static ArtisanOrderRepository provideOrderRepository(
      GetirApplicationTemp getirApplicationTemp, GetirArtisanAPIDataStore getirArtisanAPIDataStore,
      KeyValueDataStore keyValueDataStore) {
    // Static entry point that delegates to ArtisanRepositoryModule.INSTANCE; the result is passed
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ArtisanRepositoryModule.INSTANCE.provideOrderRepository(getirApplicationTemp, getirArtisanAPIDataStore, keyValueDataStore));
  }
}

/*
 * Dagger factory for the singleton-scoped ShopRepository binding from ArtisanRepositoryModule. It
 * holds three providers, and get pulls one value from each in this order: application, API data
 * store, key-value store. It passes them to the static provideShopRepository, which calls the
 * module's shared INSTANCE. The factory calls the module on every get; the scope annotation
 * records the Singleton scope, and this class does no caching.
 */
package com.dorvano.getirartisan.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore;
import com.dorvano.getirartisan.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanRepositoryModule_ProvideShopRepositoryFactory implements Factory<ShopRepository> {
  public final Provider<GetirApplicationTemp> getirApplicationTempProvider;

  public final Provider<GetirArtisanAPIDataStore> getirArtisanAPIDataStoreProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public ArtisanRepositoryModule_ProvideShopRepositoryFactory(
      Provider<GetirApplicationTemp> getirApplicationTempProvider,
      Provider<GetirArtisanAPIDataStore> getirArtisanAPIDataStoreProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.getirApplicationTempProvider = getirApplicationTempProvider;
    this.getirArtisanAPIDataStoreProvider = getirArtisanAPIDataStoreProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public ShopRepository get() {
    // Each provider is read on every call, so a scoped provider hands back its shared value and an
    // unscoped one may return a new one.
    return provideShopRepository(getirApplicationTempProvider.get(), getirArtisanAPIDataStoreProvider.get(), keyValueDataStoreProvider.get());
  }

  public static ArtisanRepositoryModule_ProvideShopRepositoryFactory create(
      Provider<GetirApplicationTemp> getirApplicationTempProvider,
      Provider<GetirArtisanAPIDataStore> getirArtisanAPIDataStoreProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new ArtisanRepositoryModule_ProvideShopRepositoryFactory(getirApplicationTempProvider, getirArtisanAPIDataStoreProvider, keyValueDataStoreProvider);
  }

  /**
   * A null from the module method throws NullPointerException here instead of handing a null
   * ShopRepository to the code that depends on it.
   */
  public static ShopRepository provideShopRepository(
      GetirApplicationTemp getirApplicationTemp, GetirArtisanAPIDataStore getirArtisanAPIDataStore,
      KeyValueDataStore keyValueDataStore) {
    // Static entry point that delegates to ArtisanRepositoryModule.INSTANCE; the result is passed
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ArtisanRepositoryModule.INSTANCE.provideShopRepository(getirApplicationTemp, getirArtisanAPIDataStore, keyValueDataStore));
  }
}

/*
 * Supplies ArtisanCampaignRepository from a single GetirArtisanAPIDataStore provider, delegating
 * to CoreRepositoryModule.INSTANCE.provideArtisanCampaignRepository.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore;
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideArtisanCampaignRepositoryFactory implements Factory<ArtisanCampaignRepository> {
  /**
   * Held as a provider rather than a data store so the store is resolved lazily on each get, not
   * when the factory is built.
   */
  public final Provider<GetirArtisanAPIDataStore> artisanDataStoreProvider;

  public CoreRepositoryModule_ProvideArtisanCampaignRepositoryFactory(
      Provider<GetirArtisanAPIDataStore> artisanDataStoreProvider) {
    this.artisanDataStoreProvider = artisanDataStoreProvider;
  }

  @Override
  public ArtisanCampaignRepository get() {
    return provideArtisanCampaignRepository(artisanDataStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only wraps the given provider and fetches nothing.
   */
  public static CoreRepositoryModule_ProvideArtisanCampaignRepositoryFactory create(
      Provider<GetirArtisanAPIDataStore> artisanDataStoreProvider) {
    return new CoreRepositoryModule_ProvideArtisanCampaignRepositoryFactory(artisanDataStoreProvider);
  }

  public static ArtisanCampaignRepository provideArtisanCampaignRepository(
      GetirArtisanAPIDataStore dataStore) {
    // A null return from the module surfaces as a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideArtisanCampaignRepository(dataStore));
  }
}

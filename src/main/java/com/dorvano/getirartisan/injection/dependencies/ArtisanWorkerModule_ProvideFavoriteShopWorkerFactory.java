/*
 * Dagger factory for the singleton-scoped FavoriteShopWorker binding. get takes a ShopRepository
 * from its single provider and passes it to the static provideFavoriteShopWorker, which calls
 * ArtisanWorkerModule's shared INSTANCE.
 */
package com.dorvano.getirartisan.injection.dependencies;

import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker;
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
public final class ArtisanWorkerModule_ProvideFavoriteShopWorkerFactory implements Factory<FavoriteShopWorker> {
  public final Provider<ShopRepository> shopRepositoryProvider;

  public ArtisanWorkerModule_ProvideFavoriteShopWorkerFactory(
      Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public FavoriteShopWorker get() {
    // A ShopRepository is fetched on every call; this factory itself does not cache the worker for
    // its singleton scope.
    return provideFavoriteShopWorker(shopRepositoryProvider.get());
  }

  public static ArtisanWorkerModule_ProvideFavoriteShopWorkerFactory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ArtisanWorkerModule_ProvideFavoriteShopWorkerFactory(shopRepositoryProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException, so the failure shows up at this
   * binding rather than later where the worker is used.
   */
  public static FavoriteShopWorker provideFavoriteShopWorker(ShopRepository shopRepository) {
    // Static entry point that delegates to ArtisanWorkerModule.INSTANCE; the result is passed
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ArtisanWorkerModule.INSTANCE.provideFavoriteShopWorker(shopRepository));
  }
}

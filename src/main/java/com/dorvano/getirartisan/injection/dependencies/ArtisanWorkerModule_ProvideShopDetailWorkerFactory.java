/*
 * Dagger factory for the singleton-scoped ShopDetailWorker binding. It keeps providers for
 * ArtisanOrderRepository and ArtisanRepositoryProvider. get reads the order repository first, then
 * the repository provider, and passes both to the static provideShopDetailWorker, which calls
 * ArtisanWorkerModule.INSTANCE and rejects a null result.
 */
package com.dorvano.getirartisan.injection.dependencies;

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.feature.shopdetail.common.worker.ShopDetailWorker;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanWorkerModule_ProvideShopDetailWorkerFactory implements Factory<ShopDetailWorker> {
  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public ArtisanWorkerModule_ProvideShopDetailWorkerFactory(
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public ShopDetailWorker get() {
    // Arguments are evaluated left to right, so if reading the order repository throws, the
    // repository provider is never read.
    return provideShopDetailWorker(artisanOrderRepositoryProvider.get(), artisanRepositoryProvider.get());
  }

  public static ArtisanWorkerModule_ProvideShopDetailWorkerFactory create(
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new ArtisanWorkerModule_ProvideShopDetailWorkerFactory(artisanOrderRepositoryProvider, artisanRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers of this static method never
   * receive a null ShopDetailWorker.
   */
  public static ShopDetailWorker provideShopDetailWorker(
      ArtisanOrderRepository artisanOrderRepository,
      ArtisanRepositoryProvider artisanRepositoryProvider) {
    // Static entry point that delegates to ArtisanWorkerModule.INSTANCE; the result is passed
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ArtisanWorkerModule.INSTANCE.provideShopDetailWorker(artisanOrderRepository, artisanRepositoryProvider));
  }
}

package com.dorvano.local.promoshoplist.di;

import com.dorvano.local.promoshoplist.data.service.PromoShopListService;
import com.dorvano.local.promoshoplist.domain.repository.ArtisanPromoShopListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton, yet this class itself stores nothing; each get() asks the module for a new
 * repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PromoShopListRepositoryModule_ProvidePromoShopListRepositoryFactory implements Factory<ArtisanPromoShopListRepository> {
  public final Provider<PromoShopListService> serviceProvider;

  public PromoShopListRepositoryModule_ProvidePromoShopListRepositoryFactory(
      Provider<PromoShopListService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArtisanPromoShopListRepository get() {
    // The service is pulled from its provider on each call, so its own scoping decides whether
    // instances are shared.
    return providePromoShopListRepository(serviceProvider.get());
  }

  public static PromoShopListRepositoryModule_ProvidePromoShopListRepositoryFactory create(
      Provider<PromoShopListService> serviceProvider) {
    return new PromoShopListRepositoryModule_ProvidePromoShopListRepositoryFactory(serviceProvider);
  }

  public static ArtisanPromoShopListRepository providePromoShopListRepository(PromoShopListService service) {
    // Throws NullPointerException if the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(PromoShopListRepositoryModule.INSTANCE.providePromoShopListRepository(service));
  }
}

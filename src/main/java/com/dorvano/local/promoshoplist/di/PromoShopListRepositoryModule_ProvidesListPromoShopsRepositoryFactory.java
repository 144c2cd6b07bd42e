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
public final class PromoShopListRepositoryModule_ProvidesListPromoShopsRepositoryFactory implements Factory<ArtisanPromoShopListRepository> {
  public final Provider<PromoShopListService> serviceProvider;

  public PromoShopListRepositoryModule_ProvidesListPromoShopsRepositoryFactory(
      Provider<PromoShopListService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArtisanPromoShopListRepository get() {
    // The service is pulled from its provider on each call, so its own scoping decides whether
    // instances are shared.
    return provideRepository(serviceProvider.get());
  }

  public static PromoShopListRepositoryModule_ProvidesListPromoShopsRepositoryFactory create(
      Provider<PromoShopListService> serviceProvider) {
    return new PromoShopListRepositoryModule_ProvidesListPromoShopsRepositoryFactory(serviceProvider);
  }

  public static ArtisanPromoShopListRepository provideRepository(PromoShopListService service) {
    // Throws NullPointerException if the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(PromoShopListRepositoryModule.INSTANCE.providesListPromoShopsRepository(service));
  }
}

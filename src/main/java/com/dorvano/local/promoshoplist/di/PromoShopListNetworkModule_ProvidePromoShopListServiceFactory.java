/*
 * Supplies the promo shop list service to the dependency graph. Each get takes a Retrofit from its
 * provider and passes it to the module's provider method. The metadata records the singleton scope
 * and the ArtisanNetwork qualifier for this binding.
 */
package com.dorvano.local.promoshoplist.di;

import com.dorvano.local.promoshoplist.data.service.PromoShopListService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.getirartisan.di.qualifier.ArtisanNetwork")
@DaggerGenerated
public final class PromoShopListNetworkModule_ProvidePromoShopListServiceFactory implements Factory<PromoShopListService> {
  public final Provider<Retrofit> retrofitProvider;

  public PromoShopListNetworkModule_ProvidePromoShopListServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromoShopListService get() {
    return providePromoShopListService(retrofitProvider.get());
  }

  public static PromoShopListNetworkModule_ProvidePromoShopListServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PromoShopListNetworkModule_ProvidePromoShopListServiceFactory(retrofitProvider);
  }

  /**
   * The module's result is checked here, so a null service fails at once with a
   * NullPointerException instead of passing into the graph.
   */
  public static PromoShopListService providePromoShopListService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PromoShopListNetworkModule.INSTANCE.providePromoShopListService(retrofit));
  }
}

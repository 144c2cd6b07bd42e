/*
 * Supplies a PromoMechanicFeatureBannersRepository by taking a PromoProductsListRepositoryImpl
 * from its one provider and passing it to MarketDomainModule.INSTANCE, with a null check on the
 * module's result. The empty ScopeMetadata leaves the binding unscoped, and the class caches
 * nothing, so each get() returns whatever the module makes from a freshly provided implementation.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.market.repository.mixandmatch.PromoMechanicFeatureBannersRepository;
import com.dorvano.market.repository.mixandmatch.PromoProductsListRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvidePromoMechanicFeatureBannersRepositoryFactory implements Factory<PromoMechanicFeatureBannersRepository> {
  /**
   * Whatever scope the implementation has belongs to this provider, not to this factory.
   */
  public final Provider<PromoProductsListRepositoryImpl> promoProductsListRepositoryImplProvider;

  public MarketDomainModule_ProvidePromoMechanicFeatureBannersRepositoryFactory(
      Provider<PromoProductsListRepositoryImpl> promoProductsListRepositoryImplProvider) {
    this.promoProductsListRepositoryImplProvider = promoProductsListRepositoryImplProvider;
  }

  @Override
  public PromoMechanicFeatureBannersRepository get() {
    // The provider is asked once per call and its value goes straight through the static method
    // below, so get() and a direct static call with the same implementation reach the module in
    // the same way.
    return providePromoMechanicFeatureBannersRepository(promoProductsListRepositoryImplProvider.get());
  }

  public static MarketDomainModule_ProvidePromoMechanicFeatureBannersRepositoryFactory create(
      Provider<PromoProductsListRepositoryImpl> promoProductsListRepositoryImplProvider) {
    return new MarketDomainModule_ProvidePromoMechanicFeatureBannersRepositoryFactory(promoProductsListRepositoryImplProvider);
  }

  /**
   * Takes the concrete PromoProductsListRepositoryImpl and returns a
   * PromoMechanicFeatureBannersRepository. Callers must inject that interface, not the Impl.
   */
  public static PromoMechanicFeatureBannersRepository providePromoMechanicFeatureBannersRepository(
      PromoProductsListRepositoryImpl promoProductsListRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.providePromoMechanicFeatureBannersRepository(promoProductsListRepositoryImpl));
  }
}

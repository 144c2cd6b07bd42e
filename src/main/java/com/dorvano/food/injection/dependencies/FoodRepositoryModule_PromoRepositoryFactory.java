package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.FoodPromoRepository;
import com.dorvano.food.repository.FoodPromoRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes FoodPromoRepositoryImpl as FoodPromoRepository. The Singleton scope is metadata; nothing
 * is cached in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_PromoRepositoryFactory implements Factory<FoodPromoRepository> {
  public final Provider<FoodPromoRepositoryImpl> implProvider;

  public FoodRepositoryModule_PromoRepositoryFactory(
      Provider<FoodPromoRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public FoodPromoRepository get() {
    // Each call re-queries implProvider, so reuse of the impl comes from that provider alone.
    return promoRepository(implProvider.get());
  }

  public static FoodRepositoryModule_PromoRepositoryFactory create(
      Provider<FoodPromoRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_PromoRepositoryFactory(implProvider);
  }

  /**
   * Static path for callers holding an impl. The module's promoRepository chooses the result.
   */
  public static FoodPromoRepository promoRepository(FoodPromoRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.promoRepository(impl));
  }
}

package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodProductDetailRepository;
import com.dorvano.food.repository.GetirFoodProductDetailRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirFoodProductDetailRepositoryImpl as GetirFoodProductDetailRepository. The Singleton
 * scope is recorded as metadata; this factory holds no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_ProductDetailRepositoryFactory implements Factory<GetirFoodProductDetailRepository> {
  public final Provider<GetirFoodProductDetailRepositoryImpl> implProvider;

  public FoodRepositoryModule_ProductDetailRepositoryFactory(
      Provider<GetirFoodProductDetailRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodProductDetailRepository get() {
    // Each call asks implProvider anew, so reuse of the impl is decided entirely by that provider.
    return productDetailRepository(implProvider.get());
  }

  public static FoodRepositoryModule_ProductDetailRepositoryFactory create(
      Provider<GetirFoodProductDetailRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_ProductDetailRepositoryFactory(implProvider);
  }

  /**
   * Static entry for callers that already hold an impl. It delegates to the module's
   * productDetailRepository.
   */
  public static GetirFoodProductDetailRepository productDetailRepository(
      GetirFoodProductDetailRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.productDetailRepository(impl));
  }
}

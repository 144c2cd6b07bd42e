package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodCommonRepository;
import com.dorvano.food.repository.GetirFoodCommonRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirFoodCommonRepositoryImpl as GetirFoodCommonRepository. The Singleton scope is
 * metadata only; this class keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_CommonRepositoryFactory implements Factory<GetirFoodCommonRepository> {
  public final Provider<GetirFoodCommonRepositoryImpl> implProvider;

  public FoodRepositoryModule_CommonRepositoryFactory(
      Provider<GetirFoodCommonRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodCommonRepository get() {
    // Each call goes back to implProvider, so sharing of the impl is that provider's concern.
    return commonRepository(implProvider.get());
  }

  public static FoodRepositoryModule_CommonRepositoryFactory create(
      Provider<GetirFoodCommonRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_CommonRepositoryFactory(implProvider);
  }

  /**
   * Lets a caller with an impl in hand obtain the interface. The module's commonRepository decides
   * the result.
   */
  public static GetirFoodCommonRepository commonRepository(
      GetirFoodCommonRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.commonRepository(impl));
  }
}

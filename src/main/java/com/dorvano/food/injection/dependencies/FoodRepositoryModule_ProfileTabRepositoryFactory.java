package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodProfileTabRepository;
import com.dorvano.food.repository.GetirFoodProfileTabRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirFoodProfileTabRepositoryImpl as GetirFoodProfileTabRepository. The Singleton scope
 * is metadata only; get() keeps no cached object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_ProfileTabRepositoryFactory implements Factory<GetirFoodProfileTabRepository> {
  public final Provider<GetirFoodProfileTabRepositoryImpl> implProvider;

  public FoodRepositoryModule_ProfileTabRepositoryFactory(
      Provider<GetirFoodProfileTabRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodProfileTabRepository get() {
    // implProvider is queried on every call, so whether instances are shared depends solely on
    // that provider.
    return profileTabRepository(implProvider.get());
  }

  public static FoodRepositoryModule_ProfileTabRepositoryFactory create(
      Provider<GetirFoodProfileTabRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_ProfileTabRepositoryFactory(implProvider);
  }

  /**
   * Usable with an impl already in hand. The module's profileTabRepository decides what is handed
   * back.
   */
  public static GetirFoodProfileTabRepository profileTabRepository(
      GetirFoodProfileTabRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.profileTabRepository(impl));
  }
}

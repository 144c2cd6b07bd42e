/*
 * Supplies LoyaltyRepository from a GetirFoodAPIDataStore provider, forwarding it to
 * CoreRepositoryModule.INSTANCE.provideLoyaltyRepository with a null check.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore;
import com.dorvano.getirfood.repository.LoyaltyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  /**
   * The same food data store type feeds the food campaign factory; here it is the only input.
   */
  public final Provider<GetirFoodAPIDataStore> foodDataStoreProvider;

  public CoreRepositoryModule_ProvideLoyaltyRepositoryFactory(
      Provider<GetirFoodAPIDataStore> foodDataStoreProvider) {
    this.foodDataStoreProvider = foodDataStoreProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // The provider is queried on each call, and the result is never cached in this class.
    return provideLoyaltyRepository(foodDataStoreProvider.get());
  }

  public static CoreRepositoryModule_ProvideLoyaltyRepositoryFactory create(
      Provider<GetirFoodAPIDataStore> foodDataStoreProvider) {
    return new CoreRepositoryModule_ProvideLoyaltyRepositoryFactory(foodDataStoreProvider);
  }

  public static LoyaltyRepository provideLoyaltyRepository(GetirFoodAPIDataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideLoyaltyRepository(dataStore));
  }
}

/*
 * Builds FoodPromoListViewModel instances for the dependency graph from ten stored providers.
 * get() first asks the three use-case providers (promo carousel, promo code, restaurant list
 * filter query) for values and builds the ViewModel through newInstance. It then asks the seven
 * remaining providers for values and passes each, with the new instance, to the matching static
 * inject method on FoodBaseViewModel_MembersInjector. create is the static entry point that wires
 * a factory from providers, and newInstance is the one place the constructor is called.
 */
package com.dorvano.food.feature.promotion.vivewmodel;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.domain.usecases.promotion.FoodPromoCarouselUseCase;
import com.dorvano.food.domain.usecases.promotion.FoodPromoCodeUseCase;
import com.dorvano.food.domain.usecases.restaurantlist.GetRestaurantListWithFilterQuery;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodPromoListViewModel_Factory implements Factory<FoodPromoListViewModel> {
  /**
   * Providers are stored rather than their values, so every get() call asks each provider again,
   * and the new ViewModel receives whatever the provider returns for that call.
   */
  public final Provider<FoodPromoCarouselUseCase> foodPromoCarouselUseCaseProvider;

  public final Provider<FoodPromoCodeUseCase> foodPromoCodeUseCaseProvider;

  public final Provider<GetRestaurantListWithFilterQuery> getRestaurantListWithFilterQueryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the ten providers unchanged. create forwards its arguments by position, so the
   * parameter order here and in create must stay matched to these assignments.
   */
  public FoodPromoListViewModel_Factory(Provider<FoodPromoCarouselUseCase> foodPromoCarouselUseCaseProvider,
      Provider<FoodPromoCodeUseCase> foodPromoCodeUseCaseProvider,
      Provider<GetRestaurantListWithFilterQuery> getRestaurantListWithFilterQueryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.foodPromoCarouselUseCaseProvider = foodPromoCarouselUseCaseProvider;
    this.foodPromoCodeUseCaseProvider = foodPromoCodeUseCaseProvider;
    this.getRestaurantListWithFilterQueryProvider = getRestaurantListWithFilterQueryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FoodPromoListViewModel get() {
    // The constructor runs first and receives only the three use-case values. The seven shared
    // dependencies below are not supplied until after it returns, so code running inside the
    // constructor cannot rely on them.
    FoodPromoListViewModel instance = newInstance(foodPromoCarouselUseCaseProvider.get(), foodPromoCodeUseCaseProvider.get(), getRestaurantListWithFilterQueryProvider.get());
    // The seven shared dependencies are supplied in a fixed sequence, with one provider get()
    // each. If any provider throws, the exception leaves get() and the partly injected instance is
    // never returned.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Static entry point that returns a new factory on every call. It checks no argument, so a null
   * provider only fails later, when get() calls it.
   */
  public static FoodPromoListViewModel_Factory create(
      Provider<FoodPromoCarouselUseCase> foodPromoCarouselUseCaseProvider,
      Provider<FoodPromoCodeUseCase> foodPromoCodeUseCaseProvider,
      Provider<GetRestaurantListWithFilterQuery> getRestaurantListWithFilterQueryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodPromoListViewModel_Factory(foodPromoCarouselUseCaseProvider, foodPromoCodeUseCaseProvider, getRestaurantListWithFilterQueryProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so no providers are
   * needed. It does not supply the seven shared dependencies that get() injects afterwards, so any
   * caller using it alone must supply those separately.
   */
  public static FoodPromoListViewModel newInstance(FoodPromoCarouselUseCase foodPromoCarouselUseCase,
      FoodPromoCodeUseCase foodPromoCodeUseCase,
      GetRestaurantListWithFilterQuery getRestaurantListWithFilterQuery) {
    return new FoodPromoListViewModel(foodPromoCarouselUseCase, foodPromoCodeUseCase, getRestaurantListWithFilterQuery);
  }
}

/*
 * Builds RestaurantListViewModel instances in two stages. First, ten use cases go into its
 * constructor through newInstance. Then seven dependencies of the food base view model (client,
 * configuration, key-value store, resources, address, location and logger) are written onto the
 * finished object through FoodBaseViewModel_MembersInjector. The factory keeps one provider per
 * dependency and calls none of them until get() runs. create is the static way to make a factory,
 * and newInstance is the constructor-only path that leaves the seven base dependencies unset.
 */
package com.dorvano.food.restaurantlist;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase;
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.FoodChangeViewTypeUseCase;
import com.dorvano.food.domain.usecases.common.GetFilterFromCache;
import com.dorvano.food.domain.usecases.common.GetResetCachedFilterUseCase;
import com.dorvano.food.domain.usecases.common.GetUpdatedFilterBaseDataUseCase;
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.restaurantlist.GetFilteredRestaurantByDeeplink;
import com.dorvano.food.domain.usecases.restaurantlist.GetRestaurantListWithFilterQuery;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements the Factory contract. Every get() call returns a new RestaurantListViewModel, while
 * each dependency passed in is whatever its provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantListViewModel_Factory implements Factory<RestaurantListViewModel> {
  /**
   * The first ten providers feed the view model's constructor, in the same order as newInstance's
   * parameters.
   */
  public final Provider<GetRestaurantListWithFilterQuery> restaurantListQueryProvider;

  public final Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider;

  public final Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider;

  public final Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider;

  public final Provider<GetFilteredRestaurantByDeeplink> filteredRestaurantByDeeplinkUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider;

  public final Provider<FoodChangeViewTypeUseCase> changeViewTypeUseCaseProvider;

  public final Provider<GetResetCachedFilterUseCase> resetCachedFilterUseCaseProvider;

  public final Provider<GetUpdatedFilterBaseDataUseCase> updatedFilterBaseDataUseCaseProvider;

  public final Provider<GetFilterFromCache> filterFromCacheUseCaseProvider;

  /**
   * The remaining seven providers feed injection into the base view model after construction,
   * matching the set that RestaurantListViewModel_MembersInjector injects.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers and calls no provider's get() here. A dependency that cannot be
   * built therefore fails only on the first get() of this factory, not when the factory is made.
   */
  public RestaurantListViewModel_Factory(
      Provider<GetRestaurantListWithFilterQuery> restaurantListQueryProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider,
      Provider<GetFilteredRestaurantByDeeplink> filteredRestaurantByDeeplinkUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<FoodChangeViewTypeUseCase> changeViewTypeUseCaseProvider,
      Provider<GetResetCachedFilterUseCase> resetCachedFilterUseCaseProvider,
      Provider<GetUpdatedFilterBaseDataUseCase> updatedFilterBaseDataUseCaseProvider,
      Provider<GetFilterFromCache> filterFromCacheUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<Logger> loggerProvider) {
    // Providers are kept as given, with no null check; a null provider surfaces as a
    // NullPointerException only when get() dereferences it.
    this.restaurantListQueryProvider = restaurantListQueryProvider;
    this.unFavoriteRestaurantUseCaseProvider = unFavoriteRestaurantUseCaseProvider;
    this.favoriteRestaurantUseCaseProvider = favoriteRestaurantUseCaseProvider;
    this.changeFavoriteStatusUseCaseProvider = changeFavoriteStatusUseCaseProvider;
    this.filteredRestaurantByDeeplinkUseCaseProvider = filteredRestaurantByDeeplinkUseCaseProvider;
    this.currentOrderUseCaseProvider = currentOrderUseCaseProvider;
    this.changeViewTypeUseCaseProvider = changeViewTypeUseCaseProvider;
    this.resetCachedFilterUseCaseProvider = resetCachedFilterUseCaseProvider;
    this.updatedFilterBaseDataUseCaseProvider = updatedFilterBaseDataUseCaseProvider;
    this.filterFromCacheUseCaseProvider = filterFromCacheUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all seventeen providers once and returns a distinct, fully injected
   * instance.
   */
  @Override
  public RestaurantListViewModel get() {
    // Constructor injection runs first. While RestaurantListViewModel's constructor and its
    // superclass constructors run, the seven base dependencies have not yet received the values
    // injected below, so code in those constructors cannot rely on them.
    RestaurantListViewModel instance = newInstance(restaurantListQueryProvider.get(), unFavoriteRestaurantUseCaseProvider.get(), favoriteRestaurantUseCaseProvider.get(), changeFavoriteStatusUseCaseProvider.get(), filteredRestaurantByDeeplinkUseCaseProvider.get(), currentOrderUseCaseProvider.get(), changeViewTypeUseCaseProvider.get(), resetCachedFilterUseCaseProvider.get(), updatedFilterBaseDataUseCaseProvider.get(), filterFromCacheUseCaseProvider.get());
    // The seven injections below mirror RestaurantListViewModel_MembersInjector.injectMembers call
    // for call and in the same order. An instance built here therefore ends up with the same base
    // dependencies as one injected through that class, and a new base dependency has to be added
    // in both places.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned only after all seven base dependencies are set, so callers of get() never receive a
    // partly injected object.
    return instance;
  }

  /**
   * Static entry point that wraps the seventeen providers in a new factory, passing them straight
   * to the constructor in the same order. Every parameter has a distinct provider type, so putting
   * a provider in the wrong slot fails to compile rather than wiring the wrong dependency.
   */
  public static RestaurantListViewModel_Factory create(
      Provider<GetRestaurantListWithFilterQuery> restaurantListQueryProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider,
      Provider<GetFilteredRestaurantByDeeplink> filteredRestaurantByDeeplinkUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<FoodChangeViewTypeUseCase> changeViewTypeUseCaseProvider,
      Provider<GetResetCachedFilterUseCase> resetCachedFilterUseCaseProvider,
      Provider<GetUpdatedFilterBaseDataUseCase> updatedFilterBaseDataUseCaseProvider,
      Provider<GetFilterFromCache> filterFromCacheUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<Logger> loggerProvider) {
    return new RestaurantListViewModel_Factory(restaurantListQueryProvider, unFavoriteRestaurantUseCaseProvider, favoriteRestaurantUseCaseProvider, changeFavoriteStatusUseCaseProvider, filteredRestaurantByDeeplinkUseCaseProvider, currentOrderUseCaseProvider, changeViewTypeUseCaseProvider, resetCachedFilterUseCaseProvider, updatedFilterBaseDataUseCaseProvider, filterFromCacheUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Builds the view model through its constructor alone. Unlike get(), it does not inject the
   * seven base dependencies, so a caller using it directly must run
   * RestaurantListViewModel_MembersInjector or the same FoodBaseViewModel_MembersInjector calls
   * afterwards.
   */
  public static RestaurantListViewModel newInstance(
      GetRestaurantListWithFilterQuery restaurantListQuery,
      UnFavoriteRestaurantUseCase unFavoriteRestaurantUseCase,
      FavoriteRestaurantUseCase favoriteRestaurantUseCase,
      ChangeFavoriteStatusOfDashboardRestaurantsUseCase changeFavoriteStatusUseCase,
      GetFilteredRestaurantByDeeplink filteredRestaurantByDeeplinkUseCase,
      FoodCurrentOrderUseCase currentOrderUseCase, FoodChangeViewTypeUseCase changeViewTypeUseCase,
      GetResetCachedFilterUseCase resetCachedFilterUseCase,
      GetUpdatedFilterBaseDataUseCase updatedFilterBaseDataUseCase,
      GetFilterFromCache filterFromCacheUseCase) {
    return new RestaurantListViewModel(restaurantListQuery, unFavoriteRestaurantUseCase, favoriteRestaurantUseCase, changeFavoriteStatusUseCase, filteredRestaurantByDeeplinkUseCase, currentOrderUseCase, changeViewTypeUseCase, resetCachedFilterUseCase, updatedFilterBaseDataUseCase, filterFromCacheUseCase);
  }
}

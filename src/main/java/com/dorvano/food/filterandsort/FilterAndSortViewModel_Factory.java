/*
 * Builds a FilterAndSortViewModel in two stages. First, ten use cases and two analytics objects go
 * to its constructor. Then seven more services are written into fields inherited from
 * FoodBaseViewModel. The constructor, or create, stores nineteen providers, one per dependency.
 * get resolves the first twelve for newInstance and the remaining seven for the base-class
 * injectors, in declaration order, and returns the filled view model. Every get call yields a new
 * view model, so keeping one instance per screen is up to whatever holds this factory.
 */
package com.dorvano.food.filterandsort;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.analytics.CommonAnalytics;
import com.dorvano.food.domain.usecases.common.ApplyAndGetFilterUseCase;
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.FoodChangeViewTypeUseCase;
import com.dorvano.food.domain.usecases.common.GetFilterFromCache;
import com.dorvano.food.domain.usecases.common.GetFilterQueryUseCase;
import com.dorvano.food.domain.usecases.common.GetResetCachedFilterUseCase;
import com.dorvano.food.domain.usecases.common.GetUpdatedFilterBaseDataUseCase;
import com.dorvano.food.domain.usecases.common.UpdateCuisineFiltersUseCase;
import com.dorvano.food.domain.usecases.filterAndSort.GetResetSingleFilterOptionsUseCase;
import com.dorvano.food.domain.usecases.restaurantlist.GetRestaurantListWithFilterQuery;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;
import com.dorvano.food.filterandsort.analytics.FilterAndSortAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterAndSortViewModel_Factory implements Factory<FilterAndSortViewModel> {
  /**
   * The first twelve providers, getFilterFromCache through commonAnalytics, feed the constructor.
   * Their order must match the parameter order of newInstance, or values reach the wrong
   * parameter.
   */
  public final Provider<GetFilterFromCache> getFilterFromCacheProvider;

  public final Provider<ApplyAndGetFilterUseCase> applyAndGetFilterUseCaseProvider;

  public final Provider<GetUpdatedFilterBaseDataUseCase> getUpdatedFilterBaseDataUseCaseProvider;

  public final Provider<GetResetSingleFilterOptionsUseCase> getResetSingleFilterOptionsUseCaseProvider;

  public final Provider<UpdateCuisineFiltersUseCase> updateCuisineFiltersUseCaseProvider;

  public final Provider<GetResetCachedFilterUseCase> getResetCachedFilterUseCaseProvider;

  public final Provider<GetRestaurantListWithFilterQuery> getRestaurantListWithFilterQueryProvider;

  public final Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider;

  public final Provider<GetFilterQueryUseCase> getFilterQueryUseCaseProvider;

  public final Provider<FoodChangeViewTypeUseCase> foodChangeViewTypeUseCaseProvider;

  public final Provider<FilterAndSortAnalytics> filterAndSortAnalyticsProvider;

  public final Provider<CommonAnalytics> commonAnalyticsProvider;

  /**
   * The last seven providers, clientRepository through logger, serve fields declared by
   * FoodBaseViewModel. The view model's constructor does not take these.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the nineteen providers. No dependency is resolved until get, so creating the
   * factory touches no use case, repository or logger.
   */
  public FilterAndSortViewModel_Factory(Provider<GetFilterFromCache> getFilterFromCacheProvider,
      Provider<ApplyAndGetFilterUseCase> applyAndGetFilterUseCaseProvider,
      Provider<GetUpdatedFilterBaseDataUseCase> getUpdatedFilterBaseDataUseCaseProvider,
      Provider<GetResetSingleFilterOptionsUseCase> getResetSingleFilterOptionsUseCaseProvider,
      Provider<UpdateCuisineFiltersUseCase> updateCuisineFiltersUseCaseProvider,
      Provider<GetResetCachedFilterUseCase> getResetCachedFilterUseCaseProvider,
      Provider<GetRestaurantListWithFilterQuery> getRestaurantListWithFilterQueryProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<GetFilterQueryUseCase> getFilterQueryUseCaseProvider,
      Provider<FoodChangeViewTypeUseCase> foodChangeViewTypeUseCaseProvider,
      Provider<FilterAndSortAnalytics> filterAndSortAnalyticsProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.getFilterFromCacheProvider = getFilterFromCacheProvider;
    this.applyAndGetFilterUseCaseProvider = applyAndGetFilterUseCaseProvider;
    this.getUpdatedFilterBaseDataUseCaseProvider = getUpdatedFilterBaseDataUseCaseProvider;
    this.getResetSingleFilterOptionsUseCaseProvider = getResetSingleFilterOptionsUseCaseProvider;
    this.updateCuisineFiltersUseCaseProvider = updateCuisineFiltersUseCaseProvider;
    this.getResetCachedFilterUseCaseProvider = getResetCachedFilterUseCaseProvider;
    this.getRestaurantListWithFilterQueryProvider = getRestaurantListWithFilterQueryProvider;
    this.favoriteRestaurantUseCaseProvider = favoriteRestaurantUseCaseProvider;
    this.getFilterQueryUseCaseProvider = getFilterQueryUseCaseProvider;
    this.foodChangeViewTypeUseCaseProvider = foodChangeViewTypeUseCaseProvider;
    this.filterAndSortAnalyticsProvider = filterAndSortAnalyticsProvider;
    this.commonAnalyticsProvider = commonAnalyticsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FilterAndSortViewModel get() {
    // Constructor arguments are resolved left to right in parameter order. The view model exists
    // before any base-class field is set.
    FilterAndSortViewModel instance = newInstance(getFilterFromCacheProvider.get(), applyAndGetFilterUseCaseProvider.get(), getUpdatedFilterBaseDataUseCaseProvider.get(), getResetSingleFilterOptionsUseCaseProvider.get(), updateCuisineFiltersUseCaseProvider.get(), getResetCachedFilterUseCaseProvider.get(), getRestaurantListWithFilterQueryProvider.get(), favoriteRestaurantUseCaseProvider.get(), getFilterQueryUseCaseProvider.get(), foodChangeViewTypeUseCaseProvider.get(), filterAndSortAnalyticsProvider.get(), commonAnalyticsProvider.get());
    // Field injection runs after construction, so the view model's constructor and its field
    // initialisers see these seven base-class fields still unset.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned only after all seven fields are set. If a provider throws during field injection,
    // the half-filled instance is dropped along with the exception.
    return instance;
  }

  /**
   * Static entry taking the same nineteen providers in the same order as the constructor and only
   * wrapping them. The constructor, this method and the field list must keep one order.
   */
  public static FilterAndSortViewModel_Factory create(
      Provider<GetFilterFromCache> getFilterFromCacheProvider,
      Provider<ApplyAndGetFilterUseCase> applyAndGetFilterUseCaseProvider,
      Provider<GetUpdatedFilterBaseDataUseCase> getUpdatedFilterBaseDataUseCaseProvider,
      Provider<GetResetSingleFilterOptionsUseCase> getResetSingleFilterOptionsUseCaseProvider,
      Provider<UpdateCuisineFiltersUseCase> updateCuisineFiltersUseCaseProvider,
      Provider<GetResetCachedFilterUseCase> getResetCachedFilterUseCaseProvider,
      Provider<GetRestaurantListWithFilterQuery> getRestaurantListWithFilterQueryProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<GetFilterQueryUseCase> getFilterQueryUseCaseProvider,
      Provider<FoodChangeViewTypeUseCase> foodChangeViewTypeUseCaseProvider,
      Provider<FilterAndSortAnalytics> filterAndSortAnalyticsProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FilterAndSortViewModel_Factory(getFilterFromCacheProvider, applyAndGetFilterUseCaseProvider, getUpdatedFilterBaseDataUseCaseProvider, getResetSingleFilterOptionsUseCaseProvider, updateCuisineFiltersUseCaseProvider, getResetCachedFilterUseCaseProvider, getRestaurantListWithFilterQueryProvider, favoriteRestaurantUseCaseProvider, getFilterQueryUseCaseProvider, foodChangeViewTypeUseCaseProvider, filterAndSortAnalyticsProvider, commonAnalyticsProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Takes only the twelve constructor dependencies, so a view model built through it alone lacks
   * the base-class fields. get, or FilterAndSortViewModel_MembersInjector, supplies those fields
   * afterwards.
   */
  public static FilterAndSortViewModel newInstance(GetFilterFromCache getFilterFromCache,
      ApplyAndGetFilterUseCase applyAndGetFilterUseCase,
      GetUpdatedFilterBaseDataUseCase getUpdatedFilterBaseDataUseCase,
      GetResetSingleFilterOptionsUseCase getResetSingleFilterOptionsUseCase,
      UpdateCuisineFiltersUseCase updateCuisineFiltersUseCase,
      GetResetCachedFilterUseCase getResetCachedFilterUseCase,
      GetRestaurantListWithFilterQuery getRestaurantListWithFilterQuery,
      FavoriteRestaurantUseCase favoriteRestaurantUseCase,
      GetFilterQueryUseCase getFilterQueryUseCase,
      FoodChangeViewTypeUseCase foodChangeViewTypeUseCase,
      FilterAndSortAnalytics filterAndSortAnalytics, CommonAnalytics commonAnalytics) {
    return new FilterAndSortViewModel(getFilterFromCache, applyAndGetFilterUseCase, getUpdatedFilterBaseDataUseCase, getResetSingleFilterOptionsUseCase, updateCuisineFiltersUseCase, getResetCachedFilterUseCase, getRestaurantListWithFilterQuery, favoriteRestaurantUseCase, getFilterQueryUseCase, foodChangeViewTypeUseCase, filterAndSortAnalytics, commonAnalytics);
  }
}

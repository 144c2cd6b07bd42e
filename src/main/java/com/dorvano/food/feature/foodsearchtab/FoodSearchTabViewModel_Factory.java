/*
 * Builds FoodSearchTabViewModel instances for Dagger. It holds twenty-one providers: the first
 * fourteen supply the view model's constructor arguments, and the last seven supply base-class
 * fields that FoodBaseViewModel_MembersInjector sets after construction. get runs these two steps
 * in that order and returns the finished object. The static create and newInstance let callers
 * build the factory, or a bare view model, without going through an instance. Nothing is cached,
 * so every get call builds a new view model and reads every provider again.
 */
package com.dorvano.food.feature.foodsearchtab;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.analytics.CommonAnalytics;
import com.dorvano.food.domain.usecases.common.ApplyAndGetFilterUseCase;
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase;
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.GetFilterFromCache;
import com.dorvano.food.domain.usecases.common.GetFilterQueryUseCase;
import com.dorvano.food.domain.usecases.common.GetResetCachedFilterUseCase;
import com.dorvano.food.domain.usecases.common.GetSearchInitialData;
import com.dorvano.food.domain.usecases.common.GetUpdatedFilterBaseDataUseCase;
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.UpdateCuisineFiltersUseCase;
import com.dorvano.food.domain.usecases.search.GetSearchAutoSuggestUseCase;
import com.dorvano.food.domain.usecases.search.GetSearchDashboardUseCase;
import com.dorvano.food.domain.usecases.search.GetSearchRestaurantUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodSearchTabViewModel_Factory implements Factory<FoodSearchTabViewModel> {
  /**
   * The fourteen providers from here through getSearchAutoSuggestUseCaseProvider feed newInstance,
   * in the same order as the view model's constructor parameters.
   */
  public final Provider<GetSearchInitialData> getSearchInitialDataProvider;

  public final Provider<GetSearchDashboardUseCase> getSearchDashboardUseCaseProvider;

  public final Provider<GetSearchRestaurantUseCase> getSearchRestaurantUseCaseProvider;

  public final Provider<UpdateCuisineFiltersUseCase> updateCuisineFiltersUseCaseProvider;

  public final Provider<GetResetCachedFilterUseCase> getResetCachedFilterUseCaseProvider;

  public final Provider<ApplyAndGetFilterUseCase> applyAndGetFilterUseCaseProvider;

  public final Provider<GetFilterQueryUseCase> getFilterQueryUseCaseProvider;

  public final Provider<GetFilterFromCache> getFilterFromCacheProvider;

  public final Provider<GetUpdatedFilterBaseDataUseCase> getUpdatedFilterBaseDataUseCaseProvider;

  public final Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider;

  public final Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider;

  public final Provider<CommonAnalytics> commonAnalyticsProvider;

  public final Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusOfDashboardRestaurantsUseCaseProvider;

  public final Provider<GetSearchAutoSuggestUseCase> getSearchAutoSuggestUseCaseProvider;

  /**
   * The seven providers from here through loggerProvider are never passed to the constructor; get
   * reads them only after the instance exists, to fill base-class fields.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores each provider as given without calling it, so building the factory resolves no
   * dependency. The parameter order mirrors the fields: constructor dependencies first, base-class
   * dependencies last.
   */
  public FoodSearchTabViewModel_Factory(Provider<GetSearchInitialData> getSearchInitialDataProvider,
      Provider<GetSearchDashboardUseCase> getSearchDashboardUseCaseProvider,
      Provider<GetSearchRestaurantUseCase> getSearchRestaurantUseCaseProvider,
      Provider<UpdateCuisineFiltersUseCase> updateCuisineFiltersUseCaseProvider,
      Provider<GetResetCachedFilterUseCase> getResetCachedFilterUseCaseProvider,
      Provider<ApplyAndGetFilterUseCase> applyAndGetFilterUseCaseProvider,
      Provider<GetFilterQueryUseCase> getFilterQueryUseCaseProvider,
      Provider<GetFilterFromCache> getFilterFromCacheProvider,
      Provider<GetUpdatedFilterBaseDataUseCase> getUpdatedFilterBaseDataUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusOfDashboardRestaurantsUseCaseProvider,
      Provider<GetSearchAutoSuggestUseCase> getSearchAutoSuggestUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.getSearchInitialDataProvider = getSearchInitialDataProvider;
    this.getSearchDashboardUseCaseProvider = getSearchDashboardUseCaseProvider;
    this.getSearchRestaurantUseCaseProvider = getSearchRestaurantUseCaseProvider;
    this.updateCuisineFiltersUseCaseProvider = updateCuisineFiltersUseCaseProvider;
    this.getResetCachedFilterUseCaseProvider = getResetCachedFilterUseCaseProvider;
    this.applyAndGetFilterUseCaseProvider = applyAndGetFilterUseCaseProvider;
    this.getFilterQueryUseCaseProvider = getFilterQueryUseCaseProvider;
    this.getFilterFromCacheProvider = getFilterFromCacheProvider;
    this.getUpdatedFilterBaseDataUseCaseProvider = getUpdatedFilterBaseDataUseCaseProvider;
    this.unFavoriteRestaurantUseCaseProvider = unFavoriteRestaurantUseCaseProvider;
    this.favoriteRestaurantUseCaseProvider = favoriteRestaurantUseCaseProvider;
    this.commonAnalyticsProvider = commonAnalyticsProvider;
    this.changeFavoriteStatusOfDashboardRestaurantsUseCaseProvider = changeFavoriteStatusOfDashboardRestaurantsUseCaseProvider;
    this.getSearchAutoSuggestUseCaseProvider = getSearchAutoSuggestUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FoodSearchTabViewModel get() {
    // Java evaluates arguments left to right, so the fourteen constructor dependencies are fetched
    // in parameter order before the view model exists. If any get throws, no view model is created
    // and none of the later providers are read.
    FoodSearchTabViewModel instance = newInstance(getSearchInitialDataProvider.get(), getSearchDashboardUseCaseProvider.get(), getSearchRestaurantUseCaseProvider.get(), updateCuisineFiltersUseCaseProvider.get(), getResetCachedFilterUseCaseProvider.get(), applyAndGetFilterUseCaseProvider.get(), getFilterQueryUseCaseProvider.get(), getFilterFromCacheProvider.get(), getUpdatedFilterBaseDataUseCaseProvider.get(), unFavoriteRestaurantUseCaseProvider.get(), favoriteRestaurantUseCaseProvider.get(), commonAnalyticsProvider.get(), changeFavoriteStatusOfDashboardRestaurantsUseCaseProvider.get(), getSearchAutoSuggestUseCaseProvider.get());
    // Base-class dependencies are injected only after the constructor has returned, so the view
    // model's constructor cannot rely on these seven fields being set.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned only after all seven setters have run, so a caller of get never receives a partly
    // injected view model; a failing provider ends the call with an exception instead.
    return instance;
  }

  /**
   * Static counterpart of the constructor; it forwards all twenty-one providers unchanged and in
   * the same order, fourteen for the constructor and seven for the fields.
   */
  public static FoodSearchTabViewModel_Factory create(
      Provider<GetSearchInitialData> getSearchInitialDataProvider,
      Provider<GetSearchDashboardUseCase> getSearchDashboardUseCaseProvider,
      Provider<GetSearchRestaurantUseCase> getSearchRestaurantUseCaseProvider,
      Provider<UpdateCuisineFiltersUseCase> updateCuisineFiltersUseCaseProvider,
      Provider<GetResetCachedFilterUseCase> getResetCachedFilterUseCaseProvider,
      Provider<ApplyAndGetFilterUseCase> applyAndGetFilterUseCaseProvider,
      Provider<GetFilterQueryUseCase> getFilterQueryUseCaseProvider,
      Provider<GetFilterFromCache> getFilterFromCacheProvider,
      Provider<GetUpdatedFilterBaseDataUseCase> getUpdatedFilterBaseDataUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<CommonAnalytics> commonAnalyticsProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusOfDashboardRestaurantsUseCaseProvider,
      Provider<GetSearchAutoSuggestUseCase> getSearchAutoSuggestUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodSearchTabViewModel_Factory(getSearchInitialDataProvider, getSearchDashboardUseCaseProvider, getSearchRestaurantUseCaseProvider, updateCuisineFiltersUseCaseProvider, getResetCachedFilterUseCaseProvider, applyAndGetFilterUseCaseProvider, getFilterQueryUseCaseProvider, getFilterFromCacheProvider, getUpdatedFilterBaseDataUseCaseProvider, unFavoriteRestaurantUseCaseProvider, favoriteRestaurantUseCaseProvider, commonAnalyticsProvider, changeFavoriteStatusOfDashboardRestaurantsUseCaseProvider, getSearchAutoSuggestUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, and nothing else. Unlike
   * get, it does not set the seven base-class fields, so they stay as the constructor left them
   * unless the caller injects them through FoodBaseViewModel_MembersInjector, as get does.
   */
  public static FoodSearchTabViewModel newInstance(
      GetSearchInitialData getSearchInitialDataUseCaseBinding,
      GetSearchDashboardUseCase getSearchDashboardUseCase,
      GetSearchRestaurantUseCase getSearchRestaurantUseCase,
      UpdateCuisineFiltersUseCase updateCuisineFiltersUseCase,
      GetResetCachedFilterUseCase getResetCachedFilterUseCase,
      ApplyAndGetFilterUseCase applyAndGetFilterUseCase,
      GetFilterQueryUseCase getFilterQueryUseCase, GetFilterFromCache getFilterFromCase,
      GetUpdatedFilterBaseDataUseCase getUpdatedFilterBaseDataUseCase,
      UnFavoriteRestaurantUseCase unFavoriteRestaurantUseCase,
      FavoriteRestaurantUseCase favoriteRestaurantUseCase, CommonAnalytics commonAnalytics,
      ChangeFavoriteStatusOfDashboardRestaurantsUseCase changeFavoriteStatusOfDashboardRestaurantsUseCase,
      GetSearchAutoSuggestUseCase getSearchAutoSuggestUseCase) {
    // Parameter names such as getSearchInitialDataUseCaseBinding and getFilterFromCase differ from
    // the field names, but each one matches by position the provider at the same place in get.
    return new FoodSearchTabViewModel(getSearchInitialDataUseCaseBinding, getSearchDashboardUseCase, getSearchRestaurantUseCase, updateCuisineFiltersUseCase, getResetCachedFilterUseCase, applyAndGetFilterUseCase, getFilterQueryUseCase, getFilterFromCase, getUpdatedFilterBaseDataUseCase, unFavoriteRestaurantUseCase, favoriteRestaurantUseCase, commonAnalytics, changeFavoriteStatusOfDashboardRestaurantsUseCase, getSearchAutoSuggestUseCase);
  }
}

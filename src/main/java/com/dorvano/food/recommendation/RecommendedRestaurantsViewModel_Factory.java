/*
 * Builds RecommendedRestaurantsViewModel for Dagger in two steps. First, the five use cases go to
 * the constructor through newInstance. Then seven dependencies declared on FoodBaseViewModel are
 * set through FoodBaseViewModel_MembersInjector. All twelve providers are stored at construction
 * and read only inside get(), so each call yields a new view model filled with the providers'
 * values at that moment. The base-class fields match those that
 * RecommendedRestaurantsViewModel_MembersInjector injects, in the same order.
 */
package com.dorvano.food.recommendation;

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
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.foodRecommendedRestaurants.FoodRecommendedRestaurantsUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedRestaurantsViewModel_Factory implements Factory<RecommendedRestaurantsViewModel> {
  /**
   * The first five providers supply constructor arguments, and their order mirrors the parameters
   * of newInstance.
   */
  public final Provider<FoodRecommendedRestaurantsUseCase> recommendedRestaurantsUseCaseProvider;

  public final Provider<FoodChangeViewTypeUseCase> changeViewTypeUseCaseProvider;

  public final Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> favoriteStatusUseCaseProvider;

  public final Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider;

  public final Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider;

  /**
   * From here on, the providers feed fields of FoodBaseViewModel rather than the constructor.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public RecommendedRestaurantsViewModel_Factory(
      Provider<FoodRecommendedRestaurantsUseCase> recommendedRestaurantsUseCaseProvider,
      Provider<FoodChangeViewTypeUseCase> changeViewTypeUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> favoriteStatusUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.recommendedRestaurantsUseCaseProvider = recommendedRestaurantsUseCaseProvider;
    this.changeViewTypeUseCaseProvider = changeViewTypeUseCaseProvider;
    this.favoriteStatusUseCaseProvider = favoriteStatusUseCaseProvider;
    this.unFavoriteRestaurantUseCaseProvider = unFavoriteRestaurantUseCaseProvider;
    this.favoriteRestaurantUseCaseProvider = favoriteRestaurantUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RecommendedRestaurantsViewModel get() {
    // Constructor arguments are resolved first, left to right, so the view model exists before any
    // base-class field is injected.
    RecommendedRestaurantsViewModel instance = newInstance(recommendedRestaurantsUseCaseProvider.get(), changeViewTypeUseCaseProvider.get(), favoriteStatusUseCaseProvider.get(), unFavoriteRestaurantUseCaseProvider.get(), favoriteRestaurantUseCaseProvider.get());
    // Because field injection happens after construction, the view model's constructor cannot use
    // these base-class dependencies; they are present only once get() returns.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // If any provider throws, no instance is returned and the partly built view model is dropped.
    return instance;
  }

  /**
   * Does no caching, so each call creates a separate factory around the given providers.
   */
  public static RecommendedRestaurantsViewModel_Factory create(
      Provider<FoodRecommendedRestaurantsUseCase> recommendedRestaurantsUseCaseProvider,
      Provider<FoodChangeViewTypeUseCase> changeViewTypeUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> favoriteStatusUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new RecommendedRestaurantsViewModel_Factory(recommendedRestaurantsUseCaseProvider, changeViewTypeUseCaseProvider, favoriteStatusUseCaseProvider, unFavoriteRestaurantUseCaseProvider, favoriteRestaurantUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Passes constructor arguments only. Callers that use it directly get an instance whose
   * base-class fields are still unset unless they inject them, for example with
   * RecommendedRestaurantsViewModel_MembersInjector.
   */
  public static RecommendedRestaurantsViewModel newInstance(
      FoodRecommendedRestaurantsUseCase recommendedRestaurantsUseCase,
      FoodChangeViewTypeUseCase foodChangeViewTypeUseCase,
      ChangeFavoriteStatusOfDashboardRestaurantsUseCase changeFavoriteStatusUseCase,
      UnFavoriteRestaurantUseCase unFavoriteRestaurantUseCase,
      FavoriteRestaurantUseCase favoriteRestaurantUseCase) {
    return new RecommendedRestaurantsViewModel(recommendedRestaurantsUseCase, foodChangeViewTypeUseCase, changeFavoriteStatusUseCase, unFavoriteRestaurantUseCase, favoriteRestaurantUseCase);
  }
}

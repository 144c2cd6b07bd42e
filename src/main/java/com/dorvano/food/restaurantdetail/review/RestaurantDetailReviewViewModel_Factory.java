/*
 * Builds RestaurantDetailReviewViewModel instances for Dagger in two stages. The constructor
 * receives the reviews use case, the rating mapper and the analytics helper. The four fields
 * declared on the shared base ViewModel are then set through
 * RestaurantDetailBaseViewModel_MembersInjector. The seven providers are stored at construction
 * and read only inside get(), so each call produces a new ViewModel with freshly requested
 * dependencies.
 */
package com.dorvano.food.restaurantdetail.review;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantReviewsUseCase;
import com.dorvano.food.restaurantdetail.RestaurantDetailBaseViewModel_MembersInjector;
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper;
import com.dorvano.food.restaurantdetail.mapper.RatingUIMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailReviewViewModel_Factory implements Factory<RestaurantDetailReviewViewModel> {
  public final Provider<FoodGetRestaurantReviewsUseCase> getRestaurantReviewsUseCaseProvider;

  public final Provider<RatingUIMapper> ratingUiMapperProvider;

  public final Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public RestaurantDetailReviewViewModel_Factory(
      Provider<FoodGetRestaurantReviewsUseCase> getRestaurantReviewsUseCaseProvider,
      Provider<RatingUIMapper> ratingUiMapperProvider,
      Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.getRestaurantReviewsUseCaseProvider = getRestaurantReviewsUseCaseProvider;
    this.ratingUiMapperProvider = ratingUiMapperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public RestaurantDetailReviewViewModel get() {
    // Constructor dependencies are resolved first. The base-class fields below are still unset
    // while the constructor runs, so the constructor and init blocks must not use them.
    RestaurantDetailReviewViewModel instance = newInstance(getRestaurantReviewsUseCaseProvider.get(), ratingUiMapperProvider.get(), analyticsHelperProvider.get());
    // These four assignments mirror RestaurantDetailReviewViewModel_MembersInjector.injectMembers
    // in the same order, so both paths leave the base fields in the same state.
    RestaurantDetailBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, and no provider is read here. For example, a missing binding shows
   * up only when get() runs, not when create returns.
   */
  public static RestaurantDetailReviewViewModel_Factory create(
      Provider<FoodGetRestaurantReviewsUseCase> getRestaurantReviewsUseCaseProvider,
      Provider<RatingUIMapper> ratingUiMapperProvider,
      Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RestaurantDetailReviewViewModel_Factory(getRestaurantReviewsUseCaseProvider, ratingUiMapperProvider, analyticsHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider);
  }

  /**
   * Runs just the constructor. A caller that uses this directly gets a ViewModel whose four
   * base-class fields stay unset until it injects them itself.
   */
  public static RestaurantDetailReviewViewModel newInstance(
      FoodGetRestaurantReviewsUseCase getRestaurantReviewsUseCase, RatingUIMapper ratingUiMapper,
      RestaurantDetailAnalyticsHelper analyticsHelper) {
    return new RestaurantDetailReviewViewModel(getRestaurantReviewsUseCase, ratingUiMapper, analyticsHelper);
  }
}

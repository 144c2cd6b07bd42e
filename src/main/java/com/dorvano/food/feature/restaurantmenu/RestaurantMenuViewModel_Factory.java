/*
 * Builds a new RestaurantMenuViewModel each time get() is called, combining constructor injection
 * with member injection. The factory holds twenty-three providers. Fifteen use cases and analytics
 * objects go into the constructor through newInstance. Seven base-class dependencies are then
 * handed to FoodBaseViewModel_MembersInjector. Feedback navigation is passed last to
 * RestaurantMenuViewModel_MembersInjector. The static create builds the factory from the
 * providers. newInstance can also be used on its own when the values are already resolved, though
 * its result then lacks the eight member dependencies.
 */
package com.dorvano.food.feature.restaurantmenu;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.feedback.navigation.FeedbackNavigation;
import com.dorvano.food.analytics.OrderAnalytics;
import com.dorvano.food.analytics.RestaurantDetailAnalytics;
import com.dorvano.food.analytics.TrackAnalytics;
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase;
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.GetBasketIconUseCase;
import com.dorvano.food.domain.usecases.common.GetOrderDeliveryTypeUseCase;
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.UpdateOrderDeliverTypeUseCase;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetDeliverySelectionUseCase;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantMenuUseCase;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantReviewsUseCase;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateDeliverySelectionUseCase;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateLocalDeliveryPreferenceUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() is the single place in this class that turns the stored
 * providers into a finished view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestaurantMenuViewModel_Factory implements Factory<RestaurantMenuViewModel> {
  /**
   * The first fifteen provider fields, down to orderAnalyticsProvider, supply constructor
   * arguments in the same order that newInstance declares them.
   */
  public final Provider<FoodGetRestaurantMenuUseCase> getRestaurantMenuUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider;

  public final Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider;

  public final Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider;

  public final Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider;

  public final Provider<FoodGetRestaurantReviewsUseCase> restaurantReviewsUseCaseProvider;

  public final Provider<GetBasketIconUseCase> basketIconUseCaseProvider;

  public final Provider<FoodUpdateDeliverySelectionUseCase> updateDeliverySelectionUseCaseProvider;

  public final Provider<FoodGetDeliverySelectionUseCase> getDeliverySelectionUseCaseProvider;

  public final Provider<FoodUpdateLocalDeliveryPreferenceUseCase> updateLocalDeliveryPreferenceUseCaseProvider;

  public final Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider;

  public final Provider<GetOrderDeliveryTypeUseCase> getOrderDeliveryTypeUseCaseProvider;

  public final Provider<RestaurantDetailAnalytics> restaurantDetailAnalyticsProvider;

  public final Provider<TrackAnalytics> trackAnalyticsProvider;

  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  /**
   * From here through loggerProvider, seven providers feed members of the FoodBaseViewModel base.
   * These are the same set, in the same order, that TraceMetricsViewModel's injector uses.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The only member of RestaurantMenuViewModel itself that is set after construction. Fifteen
   * constructor values plus seven base members plus this one make the twenty-three providers.
   */
  public final Provider<FeedbackNavigation> feedbackNavigationProvider;

  /**
   * Stores providers only. Building the factory resolves nothing, so a dependency that cannot be
   * produced surfaces only when get() runs.
   */
  public RestaurantMenuViewModel_Factory(
      Provider<FoodGetRestaurantMenuUseCase> getRestaurantMenuUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider,
      Provider<FoodGetRestaurantReviewsUseCase> restaurantReviewsUseCaseProvider,
      Provider<GetBasketIconUseCase> basketIconUseCaseProvider,
      Provider<FoodUpdateDeliverySelectionUseCase> updateDeliverySelectionUseCaseProvider,
      Provider<FoodGetDeliverySelectionUseCase> getDeliverySelectionUseCaseProvider,
      Provider<FoodUpdateLocalDeliveryPreferenceUseCase> updateLocalDeliveryPreferenceUseCaseProvider,
      Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider,
      Provider<GetOrderDeliveryTypeUseCase> getOrderDeliveryTypeUseCaseProvider,
      Provider<RestaurantDetailAnalytics> restaurantDetailAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    this.getRestaurantMenuUseCaseProvider = getRestaurantMenuUseCaseProvider;
    this.currentOrderUseCaseProvider = currentOrderUseCaseProvider;
    this.favoriteRestaurantUseCaseProvider = favoriteRestaurantUseCaseProvider;
    this.unFavoriteRestaurantUseCaseProvider = unFavoriteRestaurantUseCaseProvider;
    this.changeFavoriteStatusUseCaseProvider = changeFavoriteStatusUseCaseProvider;
    this.restaurantReviewsUseCaseProvider = restaurantReviewsUseCaseProvider;
    this.basketIconUseCaseProvider = basketIconUseCaseProvider;
    this.updateDeliverySelectionUseCaseProvider = updateDeliverySelectionUseCaseProvider;
    this.getDeliverySelectionUseCaseProvider = getDeliverySelectionUseCaseProvider;
    this.updateLocalDeliveryPreferenceUseCaseProvider = updateLocalDeliveryPreferenceUseCaseProvider;
    this.updateOrderDeliverTypeUseCaseProvider = updateOrderDeliverTypeUseCaseProvider;
    this.getOrderDeliveryTypeUseCaseProvider = getOrderDeliveryTypeUseCaseProvider;
    this.restaurantDetailAnalyticsProvider = restaurantDetailAnalyticsProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
    this.feedbackNavigationProvider = feedbackNavigationProvider;
  }

  /**
   * Construction comes first and member injection second, so code in the RestaurantMenuViewModel
   * constructor cannot rely on the eight values passed in afterwards. Each call asks every
   * provider again and makes a separate view model, because newInstance always uses new. Nothing
   * is cached in this factory, so two calls give two distinct objects even when the providers
   * return the same dependencies.
   */
  @Override
  public RestaurantMenuViewModel get() {
    // Java evaluates the fifteen get() calls left to right before the constructor runs. If any of
    // them throws, no instance is created at all and the later providers are never asked.
    RestaurantMenuViewModel instance = newInstance(getRestaurantMenuUseCaseProvider.get(), currentOrderUseCaseProvider.get(), favoriteRestaurantUseCaseProvider.get(), unFavoriteRestaurantUseCaseProvider.get(), changeFavoriteStatusUseCaseProvider.get(), restaurantReviewsUseCaseProvider.get(), basketIconUseCaseProvider.get(), updateDeliverySelectionUseCaseProvider.get(), getDeliverySelectionUseCaseProvider.get(), updateLocalDeliveryPreferenceUseCaseProvider.get(), updateOrderDeliverTypeUseCaseProvider.get(), getOrderDeliveryTypeUseCaseProvider.get(), restaurantDetailAnalyticsProvider.get(), trackAnalyticsProvider.get(), orderAnalyticsProvider.get());
    // If a provider throws from this point on, the view model already exists but is dropped
    // half-filled, because get() never reaches its return and nothing else holds a reference to
    // it.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Feedback navigation goes through the view model's own members injector, after all base-class
    // members. This matches the activity injector, which also sets base members before its own.
    RestaurantMenuViewModel_MembersInjector.injectFeedbackNavigation(instance, feedbackNavigationProvider.get());
    // Returned only after all twenty-three dependencies have been passed in.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-three providers in the same
   * order. Their types all differ, so swapped arguments fail to compile rather than wiring the
   * wrong dependency. Adding a dependency means extending this signature, the constructor, the
   * fields and get() together.
   */
  public static RestaurantMenuViewModel_Factory create(
      Provider<FoodGetRestaurantMenuUseCase> getRestaurantMenuUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider,
      Provider<FoodGetRestaurantReviewsUseCase> restaurantReviewsUseCaseProvider,
      Provider<GetBasketIconUseCase> basketIconUseCaseProvider,
      Provider<FoodUpdateDeliverySelectionUseCase> updateDeliverySelectionUseCaseProvider,
      Provider<FoodGetDeliverySelectionUseCase> getDeliverySelectionUseCaseProvider,
      Provider<FoodUpdateLocalDeliveryPreferenceUseCase> updateLocalDeliveryPreferenceUseCaseProvider,
      Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider,
      Provider<GetOrderDeliveryTypeUseCase> getOrderDeliveryTypeUseCaseProvider,
      Provider<RestaurantDetailAnalytics> restaurantDetailAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    // Passes the providers straight through in parameter order, so create and the constructor stay
    // interchangeable.
    return new RestaurantMenuViewModel_Factory(getRestaurantMenuUseCaseProvider, currentOrderUseCaseProvider, favoriteRestaurantUseCaseProvider, unFavoriteRestaurantUseCaseProvider, changeFavoriteStatusUseCaseProvider, restaurantReviewsUseCaseProvider, basketIconUseCaseProvider, updateDeliverySelectionUseCaseProvider, getDeliverySelectionUseCaseProvider, updateLocalDeliveryPreferenceUseCaseProvider, updateOrderDeliverTypeUseCaseProvider, getOrderDeliveryTypeUseCaseProvider, restaurantDetailAnalyticsProvider, trackAnalyticsProvider, orderAnalyticsProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider, feedbackNavigationProvider);
  }

  /**
   * Takes resolved values instead of providers and calls the constructor directly, with no null
   * checks of its own. The object it returns has none of the eight member dependencies. get()
   * supplies them afterwards, and any other caller must do the same before relying on them.
   */
  public static RestaurantMenuViewModel newInstance(
      FoodGetRestaurantMenuUseCase getRestaurantMenuUseCase,
      FoodCurrentOrderUseCase currentOrderUseCase,
      FavoriteRestaurantUseCase favoriteRestaurantUseCase,
      UnFavoriteRestaurantUseCase unFavoriteRestaurantUseCase,
      ChangeFavoriteStatusOfDashboardRestaurantsUseCase changeFavoriteStatusUseCase,
      FoodGetRestaurantReviewsUseCase restaurantReviewsUseCase,
      GetBasketIconUseCase basketIconUseCase,
      FoodUpdateDeliverySelectionUseCase updateDeliverySelectionUseCase,
      FoodGetDeliverySelectionUseCase getDeliverySelectionUseCase,
      FoodUpdateLocalDeliveryPreferenceUseCase updateLocalDeliveryPreferenceUseCase,
      UpdateOrderDeliverTypeUseCase updateOrderDeliverTypeUseCase,
      GetOrderDeliveryTypeUseCase getOrderDeliveryTypeUseCase,
      RestaurantDetailAnalytics restaurantDetailAnalytics, TrackAnalytics trackAnalytics,
      OrderAnalytics orderAnalytics) {
    // Argument order here must match the RestaurantMenuViewModel constructor. For example, the
    // thirteenth argument, restaurantDetailAnalytics, is the first analytics value after the
    // twelve use cases, and orderAnalytics is the fifteenth and last.
    return new RestaurantMenuViewModel(getRestaurantMenuUseCase, currentOrderUseCase, favoriteRestaurantUseCase, unFavoriteRestaurantUseCase, changeFavoriteStatusUseCase, restaurantReviewsUseCase, basketIconUseCase, updateDeliverySelectionUseCase, getDeliverySelectionUseCase, updateLocalDeliveryPreferenceUseCase, updateOrderDeliverTypeUseCase, getOrderDeliveryTypeUseCase, restaurantDetailAnalytics, trackAnalytics, orderAnalytics);
  }
}

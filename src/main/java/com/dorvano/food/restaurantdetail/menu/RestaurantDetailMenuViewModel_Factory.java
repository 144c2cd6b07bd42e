/*
 * Builds RestaurantDetailMenuViewModel from nineteen providers. The first fifteen supply
 * constructor arguments, passed to newInstance() in the order they are declared; the last four are
 * set after construction through the base view model's static injector helpers. create() only
 * wraps the providers, and get() resolves every provider again on each call, so each call returns
 * a new view model with freshly fetched dependencies, subject to each provider's scope.
 */
package com.dorvano.food.restaurantdetail.menu;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.food.analytics.OrderAnalytics;
import com.dorvano.food.analytics.TrackAnalytics;
import com.dorvano.food.domain.usecases.basket.UpdateBasketAmountsUseCase;
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase;
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.GetBasketIconUseCase;
import com.dorvano.food.domain.usecases.common.GetOrderDeliveryTypeUseCase;
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.UpdateOrderDeliverTypeUseCase;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetDeliverySelectionUseCase;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateDeliverySelectionUseCase;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateLocalDeliveryPreferenceUseCase;
import com.dorvano.food.restaurantdetail.RestaurantDetailBaseViewModel_MembersInjector;
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantDetailMenuViewModel_Factory implements Factory<RestaurantDetailMenuViewModel> {
  // Constructor dependency; this field and the fourteen after it up to trackAnalyticsProvider are
  // read in this order by get() and match newInstance()'s parameter order.
  public final Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider;

  public final Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider;

  public final Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider;

  public final Provider<FoodUpdateLocalDeliveryPreferenceUseCase> updateLocalDeliveryPreferenceUseCaseProvider;

  public final Provider<FoodUpdateDeliverySelectionUseCase> updateDeliverySelectionUseCaseProvider;

  public final Provider<FoodGetDeliverySelectionUseCase> getDeliverySelectionUseCaseProvider;

  public final Provider<GetOrderDeliveryTypeUseCase> getOrderDeliveryTypeUseCaseProvider;

  public final Provider<GetBasketIconUseCase> getBasketIconUseCaseProvider;

  public final Provider<UpdateBasketAmountsUseCase> updateBasketAmountsUseCaseProvider;

  public final Provider<FoodUpdateCurrentOrderUseCase> updateCurrentOrderUseCaseProvider;

  public final Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider;

  // The two analytics providers are the last constructor arguments; the providers after them are
  // for field injection.
  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  public final Provider<TrackAnalytics> trackAnalyticsProvider;

  // From here on, providers for values written into the base view model after construction rather
  // than passed to the constructor.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  // Only stores the providers; nothing is resolved until get() runs.
  public RestaurantDetailMenuViewModel_Factory(
      Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider,
      Provider<FoodUpdateLocalDeliveryPreferenceUseCase> updateLocalDeliveryPreferenceUseCaseProvider,
      Provider<FoodUpdateDeliverySelectionUseCase> updateDeliverySelectionUseCaseProvider,
      Provider<FoodGetDeliverySelectionUseCase> getDeliverySelectionUseCaseProvider,
      Provider<GetOrderDeliveryTypeUseCase> getOrderDeliveryTypeUseCaseProvider,
      Provider<GetBasketIconUseCase> getBasketIconUseCaseProvider,
      Provider<UpdateBasketAmountsUseCase> updateBasketAmountsUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> updateCurrentOrderUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.favoriteRestaurantUseCaseProvider = favoriteRestaurantUseCaseProvider;
    this.unFavoriteRestaurantUseCaseProvider = unFavoriteRestaurantUseCaseProvider;
    this.currentOrderUseCaseProvider = currentOrderUseCaseProvider;
    this.updateOrderDeliverTypeUseCaseProvider = updateOrderDeliverTypeUseCaseProvider;
    this.updateLocalDeliveryPreferenceUseCaseProvider = updateLocalDeliveryPreferenceUseCaseProvider;
    this.updateDeliverySelectionUseCaseProvider = updateDeliverySelectionUseCaseProvider;
    this.getDeliverySelectionUseCaseProvider = getDeliverySelectionUseCaseProvider;
    this.getOrderDeliveryTypeUseCaseProvider = getOrderDeliveryTypeUseCaseProvider;
    this.getBasketIconUseCaseProvider = getBasketIconUseCaseProvider;
    this.updateBasketAmountsUseCaseProvider = updateBasketAmountsUseCaseProvider;
    this.updateCurrentOrderUseCaseProvider = updateCurrentOrderUseCaseProvider;
    this.changeFavoriteStatusUseCaseProvider = changeFavoriteStatusUseCaseProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public RestaurantDetailMenuViewModel get() {
    // Each parameter type is distinct, so arguments passed in the wrong order would not compile.
    // The four dependencies injected below are not yet set while the constructor runs, so
    // constructor code cannot use them.
    RestaurantDetailMenuViewModel instance = newInstance(analyticsHelperProvider.get(), favoriteRestaurantUseCaseProvider.get(), unFavoriteRestaurantUseCaseProvider.get(), currentOrderUseCaseProvider.get(), updateOrderDeliverTypeUseCaseProvider.get(), updateLocalDeliveryPreferenceUseCaseProvider.get(), updateDeliverySelectionUseCaseProvider.get(), getDeliverySelectionUseCaseProvider.get(), getOrderDeliveryTypeUseCaseProvider.get(), getBasketIconUseCaseProvider.get(), updateBasketAmountsUseCaseProvider.get(), updateCurrentOrderUseCaseProvider.get(), changeFavoriteStatusUseCaseProvider.get(), orderAnalyticsProvider.get(), trackAnalyticsProvider.get());
    // Field injection runs in a fixed order: client repository, configuration repository,
    // key-value store, resource helper. Each provider is called exactly once per get().
    RestaurantDetailBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    // Same four helper calls, in the same order, as
    // RestaurantDetailMenuViewModel_MembersInjector.injectMembers(), so both paths leave the view
    // model in the same state.
    RestaurantDetailBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    // For example, two get() calls call every provider twice and return two separate view models,
    // which share dependencies only where a provider returns the same object.
    return instance;
  }

  // Static entry point used to build the factory; it takes the providers in the same order as the
  // constructor and adds no logic.
  public static RestaurantDetailMenuViewModel_Factory create(
      Provider<RestaurantDetailAnalyticsHelper> analyticsHelperProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider,
      Provider<FoodUpdateLocalDeliveryPreferenceUseCase> updateLocalDeliveryPreferenceUseCaseProvider,
      Provider<FoodUpdateDeliverySelectionUseCase> updateDeliverySelectionUseCaseProvider,
      Provider<FoodGetDeliverySelectionUseCase> getDeliverySelectionUseCaseProvider,
      Provider<GetOrderDeliveryTypeUseCase> getOrderDeliveryTypeUseCaseProvider,
      Provider<GetBasketIconUseCase> getBasketIconUseCaseProvider,
      Provider<UpdateBasketAmountsUseCase> updateBasketAmountsUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> updateCurrentOrderUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RestaurantDetailMenuViewModel_Factory(analyticsHelperProvider, favoriteRestaurantUseCaseProvider, unFavoriteRestaurantUseCaseProvider, currentOrderUseCaseProvider, updateOrderDeliverTypeUseCaseProvider, updateLocalDeliveryPreferenceUseCaseProvider, updateDeliverySelectionUseCaseProvider, getDeliverySelectionUseCaseProvider, getOrderDeliveryTypeUseCaseProvider, getBasketIconUseCaseProvider, updateBasketAmountsUseCaseProvider, updateCurrentOrderUseCaseProvider, changeFavoriteStatusUseCaseProvider, orderAnalyticsProvider, trackAnalyticsProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider);
  }

  // Builds the view model from values already resolved; it does no field injection, so anyone
  // calling it directly must still apply the four base-class dependencies, for example through
  // RestaurantDetailMenuViewModel_MembersInjector.
  public static RestaurantDetailMenuViewModel newInstance(
      RestaurantDetailAnalyticsHelper analyticsHelper,
      FavoriteRestaurantUseCase favoriteRestaurantUseCase,
      UnFavoriteRestaurantUseCase unFavoriteRestaurantUseCase,
      FoodCurrentOrderUseCase currentOrderUseCase,
      UpdateOrderDeliverTypeUseCase updateOrderDeliverTypeUseCase,
      FoodUpdateLocalDeliveryPreferenceUseCase updateLocalDeliveryPreferenceUseCase,
      FoodUpdateDeliverySelectionUseCase updateDeliverySelectionUseCase,
      FoodGetDeliverySelectionUseCase getDeliverySelectionUseCase,
      GetOrderDeliveryTypeUseCase getOrderDeliveryTypeUseCase,
      GetBasketIconUseCase getBasketIconUseCase,
      UpdateBasketAmountsUseCase updateBasketAmountsUseCase,
      FoodUpdateCurrentOrderUseCase updateCurrentOrderUseCase,
      ChangeFavoriteStatusOfDashboardRestaurantsUseCase changeFavoriteStatusUseCase,
      OrderAnalytics orderAnalytics, TrackAnalytics trackAnalytics) {
    return new RestaurantDetailMenuViewModel(analyticsHelper, favoriteRestaurantUseCase, unFavoriteRestaurantUseCase, currentOrderUseCase, updateOrderDeliverTypeUseCase, updateLocalDeliveryPreferenceUseCase, updateDeliverySelectionUseCase, getDeliverySelectionUseCase, getOrderDeliveryTypeUseCase, getBasketIconUseCase, updateBasketAmountsUseCase, updateCurrentOrderUseCase, changeFavoriteStatusUseCase, orderAnalytics, trackAnalytics);
  }
}

/*
 * Builds RestaurantDetailViewModel instances that need sixteen values known only at the call site,
 * plus twenty dependencies from the graph. The twenty providers are stored at construction. get()
 * pairs the call-site values with fifteen providers that go to the constructor. It then sets four
 * base-class fields through RestaurantDetailBaseViewModel_MembersInjector and one field of the
 * view model itself through RestaurantDetailViewModel_MembersInjector. This class is not a
 * Provider, because get() takes arguments; RestaurantDetailViewModel_Factory_Impl adapts it to
 * RestaurantDetailViewModel.Factory. newInstance only runs the constructor, so the injected fields
 * stay unset when it is called alone.
 */
package com.dorvano.food.restaurantdetail;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.feedback.navigation.FeedbackNavigation;
import com.dorvano.food.analytics.OrderAnalytics;
import com.dorvano.food.analytics.TrackAnalytics;
import com.dorvano.food.domain.usecases.common.CheckNotificationUseCase;
import com.dorvano.food.domain.usecases.common.GetDestinationAddressUseCase;
import com.dorvano.food.domain.usecases.foodOrder.ChangeProductOfFoodOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantMenuUseCase;
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper;
import com.dorvano.food.restaurantdetail.domain.usecase.GetRestaurantDetailUseCase;
import com.dorvano.food.restaurantdetail.domain.usecase.GetRestaurantPreviousOrdersUseCase;
import com.dorvano.food.restaurantdetail.domain.usecase.PostRestaurantDetailReorderUseCase;
import com.dorvano.food.restaurantdetail.mapper.AboutUIMapper;
import com.dorvano.food.restaurantdetail.mapper.AdditionalInfoUIMapper;
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RestaurantDetailViewModel_Factory {
  // The first fifteen providers feed constructor parameters, and each is resolved again on every
  // get() call.
  public final Provider<ChangeProductOfFoodOrderUseCase> changeProductOfFoodOrderUseCaseProvider;

  public final Provider<GetDestinationAddressUseCase> getDestinationAddressUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider;

  public final Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider;

  public final Provider<CheckNotificationUseCase> checkNotificationUseCaseProvider;

  public final Provider<RestaurantDetailAnalyticsHelper> restaurantDetailAnalyticsHelperProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<GetRestaurantDetailUseCase> getRestaurantDetailUseCaseProvider;

  public final Provider<GetRestaurantPreviousOrdersUseCase> getRestaurantPreviousOrdersUseCaseProvider;

  public final Provider<PostRestaurantDetailReorderUseCase> postRestaurantDetailReorderUseCaseProvider;

  public final Provider<FoodGetRestaurantMenuUseCase> foodGetRestaurantMenuUseCaseProvider;

  public final Provider<AboutUIMapper> aboutUIMapperProvider;

  public final Provider<AdditionalInfoUIMapper> additionalInfoUIMapperProvider;

  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  public final Provider<TrackAnalytics> trackAnalyticsProvider;

  // The last five providers fill fields, not constructor parameters: four belong to
  // RestaurantDetailBaseViewModel, and feedbackNavigation belongs to the view model itself.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FeedbackNavigation> feedbackNavigationProvider;

  // Keeps the providers only, so building the factory resolves no dependency.
  public RestaurantDetailViewModel_Factory(
      Provider<ChangeProductOfFoodOrderUseCase> changeProductOfFoodOrderUseCaseProvider,
      Provider<GetDestinationAddressUseCase> getDestinationAddressUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider,
      Provider<CheckNotificationUseCase> checkNotificationUseCaseProvider,
      Provider<RestaurantDetailAnalyticsHelper> restaurantDetailAnalyticsHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetRestaurantDetailUseCase> getRestaurantDetailUseCaseProvider,
      Provider<GetRestaurantPreviousOrdersUseCase> getRestaurantPreviousOrdersUseCaseProvider,
      Provider<PostRestaurantDetailReorderUseCase> postRestaurantDetailReorderUseCaseProvider,
      Provider<FoodGetRestaurantMenuUseCase> foodGetRestaurantMenuUseCaseProvider,
      Provider<AboutUIMapper> aboutUIMapperProvider,
      Provider<AdditionalInfoUIMapper> additionalInfoUIMapperProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    this.changeProductOfFoodOrderUseCaseProvider = changeProductOfFoodOrderUseCaseProvider;
    this.getDestinationAddressUseCaseProvider = getDestinationAddressUseCaseProvider;
    this.foodCurrentOrderUseCaseProvider = foodCurrentOrderUseCaseProvider;
    this.foodUpdateCurrentOrderUseCaseProvider = foodUpdateCurrentOrderUseCaseProvider;
    this.checkNotificationUseCaseProvider = checkNotificationUseCaseProvider;
    this.restaurantDetailAnalyticsHelperProvider = restaurantDetailAnalyticsHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.getRestaurantDetailUseCaseProvider = getRestaurantDetailUseCaseProvider;
    this.getRestaurantPreviousOrdersUseCaseProvider = getRestaurantPreviousOrdersUseCaseProvider;
    this.postRestaurantDetailReorderUseCaseProvider = postRestaurantDetailReorderUseCaseProvider;
    this.foodGetRestaurantMenuUseCaseProvider = foodGetRestaurantMenuUseCaseProvider;
    this.aboutUIMapperProvider = aboutUIMapperProvider;
    this.additionalInfoUIMapperProvider = additionalInfoUIMapperProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.feedbackNavigationProvider = feedbackNavigationProvider;
  }

  // The call-site values come first, in the same order as the constructor's leading parameters,
  // and pass through unchanged. A null String, toastData or isCategoryStartedFrom reaches the view
  // model as given. No link between restaurantId and restaurantId2 is checked here.
  public RestaurantDetailViewModel get(String restaurantId, String deliveryTypeFilter,
      String postCheckoutPayload, String postCheckoutData, String cardActionPresentId,
      RestaurantClickedEventBO deeplinkRestaurant, String restaurantName, String fuelCost,
      String layoutName, String foodPromoCode, String categoryStartedFrom, Integer toastData,
      Boolean isCategoryStartedFrom, String restaurantId2, String basketRefererName,
      String foodLink) {
    // Construction comes first and field injection second, because the fields can only be set on
    // an existing instance; the constructor body therefore never sees them set. For example, one
    // get() call passes 31 constructor arguments, the 16 given plus 15 resolved values. It then
    // sets 5 fields, for 20 provider calls in all.
    RestaurantDetailViewModel instance = newInstance(restaurantId, deliveryTypeFilter, postCheckoutPayload, postCheckoutData, cardActionPresentId, deeplinkRestaurant, restaurantName, fuelCost, layoutName, foodPromoCode, categoryStartedFrom, toastData, isCategoryStartedFrom, restaurantId2, basketRefererName, foodLink, changeProductOfFoodOrderUseCaseProvider.get(), getDestinationAddressUseCaseProvider.get(), foodCurrentOrderUseCaseProvider.get(), foodUpdateCurrentOrderUseCaseProvider.get(), checkNotificationUseCaseProvider.get(), restaurantDetailAnalyticsHelperProvider.get(), analyticsHelperProvider.get(), getRestaurantDetailUseCaseProvider.get(), getRestaurantPreviousOrdersUseCaseProvider.get(), postRestaurantDetailReorderUseCaseProvider.get(), foodGetRestaurantMenuUseCaseProvider.get(), aboutUIMapperProvider.get(), additionalInfoUIMapperProvider.get(), orderAnalyticsProvider.get(), trackAnalyticsProvider.get());
    // Base-class fields are set before the view model's own field, in the same order that
    // RestaurantDetailViewModel_MembersInjector.injectMembers uses.
    RestaurantDetailBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    // This is the base-class resourceHelper. RestaurantDetailActivity receives its own
    // ResourceHelper through its separate injector.
    RestaurantDetailBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    // Uses the static setter, so no RestaurantDetailViewModel_MembersInjector instance is needed.
    RestaurantDetailViewModel_MembersInjector.injectFeedbackNavigation(instance, feedbackNavigationProvider.get());
    // Returned only after all five fields are set. If a provider throws, the half-built instance
    // is never returned.
    return instance;
  }

  // Returns a new factory on each call. Two factories built from the same providers share those
  // providers and nothing else.
  public static RestaurantDetailViewModel_Factory create(
      Provider<ChangeProductOfFoodOrderUseCase> changeProductOfFoodOrderUseCaseProvider,
      Provider<GetDestinationAddressUseCase> getDestinationAddressUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider,
      Provider<CheckNotificationUseCase> checkNotificationUseCaseProvider,
      Provider<RestaurantDetailAnalyticsHelper> restaurantDetailAnalyticsHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetRestaurantDetailUseCase> getRestaurantDetailUseCaseProvider,
      Provider<GetRestaurantPreviousOrdersUseCase> getRestaurantPreviousOrdersUseCaseProvider,
      Provider<PostRestaurantDetailReorderUseCase> postRestaurantDetailReorderUseCaseProvider,
      Provider<FoodGetRestaurantMenuUseCase> foodGetRestaurantMenuUseCaseProvider,
      Provider<AboutUIMapper> aboutUIMapperProvider,
      Provider<AdditionalInfoUIMapper> additionalInfoUIMapperProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    // All twenty provider types are distinct, so an argument in the wrong position fails to
    // compile instead of wiring the wrong dependency.
    return new RestaurantDetailViewModel_Factory(changeProductOfFoodOrderUseCaseProvider, getDestinationAddressUseCaseProvider, foodCurrentOrderUseCaseProvider, foodUpdateCurrentOrderUseCaseProvider, checkNotificationUseCaseProvider, restaurantDetailAnalyticsHelperProvider, analyticsHelperProvider, getRestaurantDetailUseCaseProvider, getRestaurantPreviousOrdersUseCaseProvider, postRestaurantDetailReorderUseCaseProvider, foodGetRestaurantMenuUseCaseProvider, aboutUIMapperProvider, additionalInfoUIMapperProvider, orderAnalyticsProvider, trackAnalyticsProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, feedbackNavigationProvider);
  }

  // Runs only the constructor. The five injected fields are left as the constructor leaves them,
  // so a caller that needs them must set them, as get() does.
  public static RestaurantDetailViewModel newInstance(String restaurantId, String deliveryTypeFilter,
      String postCheckoutPayload, String postCheckoutData, String cardActionPresentId,
      RestaurantClickedEventBO deeplinkRestaurant, String restaurantName, String fuelCost,
      String layoutName, String foodPromoCode, String categoryStartedFrom, Integer toastData,
      Boolean isCategoryStartedFrom, String restaurantId2, String basketRefererName, String foodLink,
      ChangeProductOfFoodOrderUseCase changeProductOfFoodOrderUseCase,
      GetDestinationAddressUseCase getDestinationAddressUseCase,
      FoodCurrentOrderUseCase foodCurrentOrderUseCase,
      FoodUpdateCurrentOrderUseCase foodUpdateCurrentOrderUseCase,
      CheckNotificationUseCase checkNotificationUseCase,
      RestaurantDetailAnalyticsHelper restaurantDetailAnalyticsHelper,
      AnalyticsHelper analyticsHelper, GetRestaurantDetailUseCase getRestaurantDetailUseCase,
      GetRestaurantPreviousOrdersUseCase getRestaurantPreviousOrdersUseCase,
      PostRestaurantDetailReorderUseCase postRestaurantDetailReorderUseCase,
      FoodGetRestaurantMenuUseCase foodGetRestaurantMenuUseCase, AboutUIMapper aboutUIMapper,
      AdditionalInfoUIMapper additionalInfoUIMapper, OrderAnalytics orderAnalytics,
      TrackAnalytics trackAnalytics) {
    // Arguments are positional: the sixteen call-site values come first, then the fifteen
    // dependencies. Several call-site parameters are Strings, so swapping two of them would still
    // compile.
    return new RestaurantDetailViewModel(restaurantId, deliveryTypeFilter, postCheckoutPayload, postCheckoutData, cardActionPresentId, deeplinkRestaurant, restaurantName, fuelCost, layoutName, foodPromoCode, categoryStartedFrom, toastData, isCategoryStartedFrom, restaurantId2, basketRefererName, foodLink, changeProductOfFoodOrderUseCase, getDestinationAddressUseCase, foodCurrentOrderUseCase, foodUpdateCurrentOrderUseCase, checkNotificationUseCase, restaurantDetailAnalyticsHelper, analyticsHelper, getRestaurantDetailUseCase, getRestaurantPreviousOrdersUseCase, postRestaurantDetailReorderUseCase, foodGetRestaurantMenuUseCase, aboutUIMapper, additionalInfoUIMapper, orderAnalytics, trackAnalytics);
  }
}

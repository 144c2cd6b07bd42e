/*
 * Builds FoodProductDetailViewModel instances in two steps. First, ten use-case and analytics
 * dependencies go through the constructor via newInstance. Then seven more are written into fields
 * inherited from the base view model through FoodBaseViewModel_MembersInjector. The seventeen
 * providers are captured once by create and read again on every get(), so each call yields a new
 * view model with all of them wired. The field step assigns the same seven base fields, in the
 * same order, as FoodProductDetailViewModel_MembersInjector.
 */
package com.dorvano.food.productdetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.analytics.OrderAnalytics;
import com.dorvano.food.analytics.TrackAnalytics;
import com.dorvano.food.domain.usecases.common.CheckNotificationUseCase;
import com.dorvano.food.domain.usecases.common.GetDestinationAddressUseCase;
import com.dorvano.food.domain.usecases.common.UpdateOrderDeliverTypeUseCase;
import com.dorvano.food.domain.usecases.foodOrder.ChangeProductOfFoodOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.productdetail.GetChainProductUseCase;
import com.dorvano.food.domain.usecases.productdetail.GetFoodProductUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodProductDetailViewModel_Factory implements Factory<FoodProductDetailViewModel> {
  /**
   * The first ten providers feed the constructor. The remaining seven, from
   * clientRepositoryProvider onward, feed field injection after construction.
   */
  public final Provider<GetFoodProductUseCase> getFoodProductUseCaseProvider;

  public final Provider<ChangeProductOfFoodOrderUseCase> changeProductOfFoodOrderUseCaseProvider;

  public final Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider;

  public final Provider<GetChainProductUseCase> getChainProductUseCaseProvider;

  public final Provider<CheckNotificationUseCase> checkNotificationUseCaseProvider;

  public final Provider<GetDestinationAddressUseCase> getDestinationAddressUseCaseProvider;

  public final Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider;

  /**
   * The two analytics objects are the last constructor arguments, after the eight use cases. Keep
   * this order matched with newInstance.
   */
  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  public final Provider<TrackAnalytics> trackAnalyticsProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Arguments are positional and each provider type is distinct, so a mismatched order fails to
   * compile. create forwards them in exactly this order.
   */
  public FoodProductDetailViewModel_Factory(
      Provider<GetFoodProductUseCase> getFoodProductUseCaseProvider,
      Provider<ChangeProductOfFoodOrderUseCase> changeProductOfFoodOrderUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<GetChainProductUseCase> getChainProductUseCaseProvider,
      Provider<CheckNotificationUseCase> checkNotificationUseCaseProvider,
      Provider<GetDestinationAddressUseCase> getDestinationAddressUseCaseProvider,
      Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.getFoodProductUseCaseProvider = getFoodProductUseCaseProvider;
    this.changeProductOfFoodOrderUseCaseProvider = changeProductOfFoodOrderUseCaseProvider;
    this.foodUpdateCurrentOrderUseCaseProvider = foodUpdateCurrentOrderUseCaseProvider;
    this.foodCurrentOrderUseCaseProvider = foodCurrentOrderUseCaseProvider;
    this.getChainProductUseCaseProvider = getChainProductUseCaseProvider;
    this.checkNotificationUseCaseProvider = checkNotificationUseCaseProvider;
    this.getDestinationAddressUseCaseProvider = getDestinationAddressUseCaseProvider;
    this.updateOrderDeliverTypeUseCaseProvider = updateOrderDeliverTypeUseCaseProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FoodProductDetailViewModel get() {
    // The constructor runs before this factory sets any base field. Code in the view model's
    // constructor therefore cannot rely on clientRepository, logger or the other base fields,
    // since they are assigned only afterwards.
    FoodProductDetailViewModel instance = newInstance(getFoodProductUseCaseProvider.get(), changeProductOfFoodOrderUseCaseProvider.get(), foodUpdateCurrentOrderUseCaseProvider.get(), foodCurrentOrderUseCaseProvider.get(), getChainProductUseCaseProvider.get(), checkNotificationUseCaseProvider.get(), getDestinationAddressUseCaseProvider.get(), updateOrderDeliverTypeUseCaseProvider.get(), orderAnalyticsProvider.get(), trackAnalyticsProvider.get());
    // The order matches the members injector: client repository, configuration, key-value store,
    // resource helper, address repository, location helper, then logger. If any provider throws
    // here, the half-wired instance is never returned.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned only after all seven base fields are assigned, so a caller of get() receives a
    // fully injected instance.
    return instance;
  }

  /**
   * Only stores the providers. No dependency is resolved until get() is called, so creating the
   * factory does no work on the graph behind them.
   */
  public static FoodProductDetailViewModel_Factory create(
      Provider<GetFoodProductUseCase> getFoodProductUseCaseProvider,
      Provider<ChangeProductOfFoodOrderUseCase> changeProductOfFoodOrderUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<GetChainProductUseCase> getChainProductUseCaseProvider,
      Provider<CheckNotificationUseCase> checkNotificationUseCaseProvider,
      Provider<GetDestinationAddressUseCase> getDestinationAddressUseCaseProvider,
      Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodProductDetailViewModel_Factory(getFoodProductUseCaseProvider, changeProductOfFoodOrderUseCaseProvider, foodUpdateCurrentOrderUseCaseProvider, foodCurrentOrderUseCaseProvider, getChainProductUseCaseProvider, checkNotificationUseCaseProvider, getDestinationAddressUseCaseProvider, updateOrderDeliverTypeUseCaseProvider, orderAnalyticsProvider, trackAnalyticsProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Constructor-only path, so the returned view model has none of the seven base fields set. A
   * caller using it directly must also run the members injector, or the
   * FoodBaseViewModel_MembersInjector helpers, before relying on those fields.
   */
  public static FoodProductDetailViewModel newInstance(
      GetFoodProductUseCase getFoodProductUseCase,
      ChangeProductOfFoodOrderUseCase changeProductOfFoodOrderUseCase,
      FoodUpdateCurrentOrderUseCase foodUpdateCurrentOrderUseCase,
      FoodCurrentOrderUseCase foodCurrentOrderUseCase,
      GetChainProductUseCase getChainProductUseCase,
      CheckNotificationUseCase checkNotificationUseCase,
      GetDestinationAddressUseCase getDestinationAddressUseCase,
      UpdateOrderDeliverTypeUseCase updateOrderDeliverTypeUseCase, OrderAnalytics orderAnalytics,
      TrackAnalytics trackAnalytics) {
    return new FoodProductDetailViewModel(getFoodProductUseCase, changeProductOfFoodOrderUseCase, foodUpdateCurrentOrderUseCase, foodCurrentOrderUseCase, getChainProductUseCase, checkNotificationUseCase, getDestinationAddressUseCase, updateOrderDeliverTypeUseCase, orderAnalytics, trackAnalytics);
  }
}

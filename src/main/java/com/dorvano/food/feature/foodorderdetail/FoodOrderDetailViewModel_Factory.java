/*
 * Builds a FoodOrderDetailViewModel for Dagger from sixteen providers. Each get() first asks nine
 * of them for the values the ViewModel's constructor takes, through newInstance. It then asks the
 * other seven and hands each value to FoodBaseViewModel_MembersInjector, which sets the base-class
 * members. The static create() wraps the constructor. newInstance builds the object without the
 * member step, so a caller using it alone must set those seven members some other way.
 */
package com.dorvano.food.feature.foodorderdetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.analytics.OrderDetailAnalytics;
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.GetRestaurantPhoneNumberUseCase;
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.DeliveryInvoiceUrlUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodOrderDetailUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodReOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.OrderInvoiceUrlUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodOrderDetailViewModel_Factory implements Factory<FoodOrderDetailViewModel> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get() runs. Whether a
   * provider returns a new object or a shared one depends on the scope of that binding in Dagger,
   * not on this class.
   */
  public final Provider<FoodOrderDetailUseCase> foodOrderDetailUseCaseProvider;

  public final Provider<DeliveryInvoiceUrlUseCase> deliveryInvoiceUrlUseCaseProvider;

  public final Provider<OrderInvoiceUrlUseCase> orderInvoiceUrlUseCaseProvider;

  public final Provider<FoodReOrderUseCase> foodReOrderUseCaseProvider;

  public final Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider;

  public final Provider<GetRestaurantPhoneNumberUseCase> getRestaurantPhoneNumberUseCaseProvider;

  public final Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider;

  public final Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider;

  public final Provider<OrderDetailAnalytics> orderDetailAnalyticsProvider;

  /**
   * This and the next six providers feed base-class members, not the constructor. They are used
   * only after the instance exists. The same seven appear in the same order in
   * FoodOrderDetailViewModel_MembersInjector, so a change to the base members has to be made in
   * both places.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers and calls none of them. A null argument is accepted here and
   * surfaces later as a NullPointerException when get() calls it.
   */
  public FoodOrderDetailViewModel_Factory(
      Provider<FoodOrderDetailUseCase> foodOrderDetailUseCaseProvider,
      Provider<DeliveryInvoiceUrlUseCase> deliveryInvoiceUrlUseCaseProvider,
      Provider<OrderInvoiceUrlUseCase> orderInvoiceUrlUseCaseProvider,
      Provider<FoodReOrderUseCase> foodReOrderUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider,
      Provider<GetRestaurantPhoneNumberUseCase> getRestaurantPhoneNumberUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<OrderDetailAnalytics> orderDetailAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.foodOrderDetailUseCaseProvider = foodOrderDetailUseCaseProvider;
    this.deliveryInvoiceUrlUseCaseProvider = deliveryInvoiceUrlUseCaseProvider;
    this.orderInvoiceUrlUseCaseProvider = orderInvoiceUrlUseCaseProvider;
    this.foodReOrderUseCaseProvider = foodReOrderUseCaseProvider;
    this.foodUpdateCurrentOrderUseCaseProvider = foodUpdateCurrentOrderUseCaseProvider;
    this.getRestaurantPhoneNumberUseCaseProvider = getRestaurantPhoneNumberUseCaseProvider;
    this.unFavoriteRestaurantUseCaseProvider = unFavoriteRestaurantUseCaseProvider;
    this.favoriteRestaurantUseCaseProvider = favoriteRestaurantUseCaseProvider;
    this.orderDetailAnalyticsProvider = orderDetailAnalyticsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FoodOrderDetailViewModel get() {
    // The constructor runs with the nine use-case and analytics values before any base member is
    // set. Code inside the ViewModel's constructor therefore cannot rely on the repositories,
    // helpers or logger assigned below.
    FoodOrderDetailViewModel instance = newInstance(foodOrderDetailUseCaseProvider.get(), deliveryInvoiceUrlUseCaseProvider.get(), orderInvoiceUrlUseCaseProvider.get(), foodReOrderUseCaseProvider.get(), foodUpdateCurrentOrderUseCaseProvider.get(), getRestaurantPhoneNumberUseCaseProvider.get(), unFavoriteRestaurantUseCaseProvider.get(), favoriteRestaurantUseCaseProvider.get(), orderDetailAnalyticsProvider.get());
    // The seven base members are set one after another. If a provider throws midway, get() ends
    // with that exception and the partly filled instance is never returned.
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
   * Static entry point used to build the factory; it only forwards to the constructor and checks
   * nothing.
   */
  public static FoodOrderDetailViewModel_Factory create(
      Provider<FoodOrderDetailUseCase> foodOrderDetailUseCaseProvider,
      Provider<DeliveryInvoiceUrlUseCase> deliveryInvoiceUrlUseCaseProvider,
      Provider<OrderInvoiceUrlUseCase> orderInvoiceUrlUseCaseProvider,
      Provider<FoodReOrderUseCase> foodReOrderUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider,
      Provider<GetRestaurantPhoneNumberUseCase> getRestaurantPhoneNumberUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<OrderDetailAnalytics> orderDetailAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodOrderDetailViewModel_Factory(foodOrderDetailUseCaseProvider, deliveryInvoiceUrlUseCaseProvider, orderInvoiceUrlUseCaseProvider, foodReOrderUseCaseProvider, foodUpdateCurrentOrderUseCaseProvider, getRestaurantPhoneNumberUseCaseProvider, unFavoriteRestaurantUseCaseProvider, favoriteRestaurantUseCaseProvider, orderDetailAnalyticsProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Builds the ViewModel from ready values without touching the base-class members, so those
   * remain unset until something injects them.
   */
  public static FoodOrderDetailViewModel newInstance(
      FoodOrderDetailUseCase foodOrderDetailUseCase,
      DeliveryInvoiceUrlUseCase deliveryInvoiceUrlUseCase,
      OrderInvoiceUrlUseCase orderInvoiceUrlUseCase, FoodReOrderUseCase foodReOrderUseCase,
      FoodUpdateCurrentOrderUseCase foodUpdateCurrentOrderUseCase,
      GetRestaurantPhoneNumberUseCase getRestaurantPhoneNumberUseCase,
      UnFavoriteRestaurantUseCase unFavoriteRestaurantUseCase,
      FavoriteRestaurantUseCase favoriteRestaurantUseCase,
      OrderDetailAnalytics orderDetailAnalytics) {
    return new FoodOrderDetailViewModel(foodOrderDetailUseCase, deliveryInvoiceUrlUseCase, orderInvoiceUrlUseCase, foodReOrderUseCase, foodUpdateCurrentOrderUseCase, getRestaurantPhoneNumberUseCase, unFavoriteRestaurantUseCase, favoriteRestaurantUseCase, orderDetailAnalytics);
  }
}

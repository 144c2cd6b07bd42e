/*
 * Builds FoodRateOrderViewModel objects in two stages. get() first passes seven use-case and store
 * values to the constructor through newInstance. It then sets seven fields declared on
 * FoodBaseViewModel through FoodBaseViewModel_MembersInjector. The factory holds fourteen
 * providers and asks each once per get(), so every call returns a new view model; create is how
 * the component builds the factory from its providers.
 */
package com.dorvano.food.feature.foodrateorder;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodOrderDetailUseCase;
import com.dorvano.food.domain.usecases.foodRateOrder.FoodCourierTipDetailUseCase;
import com.dorvano.food.domain.usecases.foodRateOrder.FoodRateCourierUseCase;
import com.dorvano.food.domain.usecases.foodRateOrder.FoodRateGetChipsUseCase;
import com.dorvano.food.domain.usecases.foodRateOrder.FoodRateRestaurantUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;
import com.dorvano.food.ordertransfer.OrderTransferStore;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodRateOrderViewModel_Factory implements Factory<FoodRateOrderViewModel> {
  // The first seven providers, through orderTransferStoreProvider, feed the constructor in this
  // order.
  public final Provider<FoodRateCourierUseCase> foodRateCourierUseCaseProvider;

  public final Provider<FoodRateRestaurantUseCase> foodRateRestaurantUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider;

  public final Provider<FoodOrderDetailUseCase> foodOrderDetailUseCaseProvider;

  public final Provider<FoodCourierTipDetailUseCase> foodCourierTipDetailUseCaseProvider;

  public final Provider<FoodRateGetChipsUseCase> foodRateGetChipsUseCaseProvider;

  public final Provider<OrderTransferStore> orderTransferStoreProvider;

  // These last seven providers feed field injection of base-class members after construction, not
  // the constructor.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  // Only stores the providers, so building the factory creates no dependency until get() is
  // called.
  public FoodRateOrderViewModel_Factory(
      Provider<FoodRateCourierUseCase> foodRateCourierUseCaseProvider,
      Provider<FoodRateRestaurantUseCase> foodRateRestaurantUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<FoodOrderDetailUseCase> foodOrderDetailUseCaseProvider,
      Provider<FoodCourierTipDetailUseCase> foodCourierTipDetailUseCaseProvider,
      Provider<FoodRateGetChipsUseCase> foodRateGetChipsUseCaseProvider,
      Provider<OrderTransferStore> orderTransferStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.foodRateCourierUseCaseProvider = foodRateCourierUseCaseProvider;
    this.foodRateRestaurantUseCaseProvider = foodRateRestaurantUseCaseProvider;
    this.foodCurrentOrderUseCaseProvider = foodCurrentOrderUseCaseProvider;
    this.foodOrderDetailUseCaseProvider = foodOrderDetailUseCaseProvider;
    this.foodCourierTipDetailUseCaseProvider = foodCourierTipDetailUseCaseProvider;
    this.foodRateGetChipsUseCaseProvider = foodRateGetChipsUseCaseProvider;
    this.orderTransferStoreProvider = orderTransferStoreProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FoodRateOrderViewModel get() {
    // The constructor runs first, so while it runs the base-class dependencies set below have not
    // been injected yet.
    FoodRateOrderViewModel instance = newInstance(foodRateCourierUseCaseProvider.get(), foodRateRestaurantUseCaseProvider.get(), foodCurrentOrderUseCaseProvider.get(), foodOrderDetailUseCaseProvider.get(), foodCourierTipDetailUseCaseProvider.get(), foodRateGetChipsUseCaseProvider.get(), orderTransferStoreProvider.get());
    // The base-class fields are written only after construction, so view-model code that reads
    // them must run after get() returns.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The returned object has all fourteen dependencies set. The empty ScopeMetadata records no
    // scope, so this factory caches nothing between calls.
    return instance;
  }

  // Takes the fourteen providers in the same order as the constructor: the constructor's seven
  // first, then the base-class seven.
  public static FoodRateOrderViewModel_Factory create(
      Provider<FoodRateCourierUseCase> foodRateCourierUseCaseProvider,
      Provider<FoodRateRestaurantUseCase> foodRateRestaurantUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<FoodOrderDetailUseCase> foodOrderDetailUseCaseProvider,
      Provider<FoodCourierTipDetailUseCase> foodCourierTipDetailUseCaseProvider,
      Provider<FoodRateGetChipsUseCase> foodRateGetChipsUseCaseProvider,
      Provider<OrderTransferStore> orderTransferStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodRateOrderViewModel_Factory(foodRateCourierUseCaseProvider, foodRateRestaurantUseCaseProvider, foodCurrentOrderUseCaseProvider, foodOrderDetailUseCaseProvider, foodCourierTipDetailUseCaseProvider, foodRateGetChipsUseCaseProvider, orderTransferStoreProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  // Constructor-only path for callers that already hold the seven values. Unlike get(), it leaves
  // the FoodBaseViewModel fields unset.
  public static FoodRateOrderViewModel newInstance(FoodRateCourierUseCase foodRateCourierUseCaseOLD,
      FoodRateRestaurantUseCase foodRateRestaurantUseCaseOLD,
      FoodCurrentOrderUseCase foodCurrentOrderUseCase,
      FoodOrderDetailUseCase foodOrderDetailUseCase,
      FoodCourierTipDetailUseCase foodCourierTipDetailUseCase,
      FoodRateGetChipsUseCase foodRateGetChipsUseCase, OrderTransferStore orderTransferStore) {
    return new FoodRateOrderViewModel(foodRateCourierUseCaseOLD, foodRateRestaurantUseCaseOLD, foodCurrentOrderUseCase, foodOrderDetailUseCase, foodCourierTipDetailUseCase, foodRateGetChipsUseCase, orderTransferStore);
  }
}

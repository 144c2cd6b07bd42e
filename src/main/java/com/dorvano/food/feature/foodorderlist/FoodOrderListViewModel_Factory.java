/*
 * Builds FoodOrderListViewModel instances in two stages. First, the three use cases and the
 * analytics object go into the constructor through newInstance. Then seven dependencies of the
 * shared base view model are written into the new instance through
 * FoodBaseViewModel_MembersInjector. get() does both stages on every call, so each call returns a
 * fresh, fully populated view model. The eleven providers are kept from construction and read only
 * inside get().
 */
package com.dorvano.food.feature.foodorderlist;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.analytics.OrderListAnalytics;
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrderList.FoodPreviousOrdersUseCase;
import com.dorvano.food.domain.usecases.foodOrderList.FoodReOrderUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodOrderListViewModel_Factory implements Factory<FoodOrderListViewModel> {
  /**
   * The first four providers feed the constructor; the last seven feed field injection on the base
   * class.
   */
  public final Provider<FoodReOrderUseCase> reOrderUseCaseProvider;

  public final Provider<FoodPreviousOrdersUseCase> previousOrdersUseCaseProvider;

  public final Provider<FoodUpdateCurrentOrderUseCase> updateCurrentOrderUseCaseProvider;

  public final Provider<OrderListAnalytics> analyticsProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The parameter order must match create, since create forwards its arguments positionally.
   */
  public FoodOrderListViewModel_Factory(Provider<FoodReOrderUseCase> reOrderUseCaseProvider,
      Provider<FoodPreviousOrdersUseCase> previousOrdersUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> updateCurrentOrderUseCaseProvider,
      Provider<OrderListAnalytics> analyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.reOrderUseCaseProvider = reOrderUseCaseProvider;
    this.previousOrdersUseCaseProvider = previousOrdersUseCaseProvider;
    this.updateCurrentOrderUseCaseProvider = updateCurrentOrderUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FoodOrderListViewModel get() {
    // Every get() builds a new view model and reads each provider again; the factory holds no view
    // model of its own.
    FoodOrderListViewModel instance = newInstance(reOrderUseCaseProvider.get(), previousOrdersUseCaseProvider.get(), updateCurrentOrderUseCaseProvider.get(), analyticsProvider.get());
    // Field injection runs after construction, so the base-class fields are still unset while the
    // FoodOrderListViewModel constructor runs and must not be read there.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned only after all seven base fields are set.
    return instance;
  }

  /**
   * Takes the providers in constructor order and only forwards them.
   */
  public static FoodOrderListViewModel_Factory create(
      Provider<FoodReOrderUseCase> reOrderUseCaseProvider,
      Provider<FoodPreviousOrdersUseCase> previousOrdersUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> updateCurrentOrderUseCaseProvider,
      Provider<OrderListAnalytics> analyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodOrderListViewModel_Factory(reOrderUseCaseProvider, previousOrdersUseCaseProvider, updateCurrentOrderUseCaseProvider, analyticsProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * newInstance only calls the constructor and skips base-field injection, so a caller that uses
   * it directly gets a view model whose base fields are unset.
   */
  public static FoodOrderListViewModel newInstance(FoodReOrderUseCase frouc,
      FoodPreviousOrdersUseCase fpouc, FoodUpdateCurrentOrderUseCase fucouc,
      OrderListAnalytics analytics) {
    return new FoodOrderListViewModel(frouc, fpouc, fucouc, analytics);
  }
}

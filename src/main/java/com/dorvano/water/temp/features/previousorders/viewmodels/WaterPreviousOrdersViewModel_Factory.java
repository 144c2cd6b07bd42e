/*
 * Builds WaterPreviousOrdersViewModel instances for Dagger in two stages. It passes the two use
 * cases into the constructor, then sets six fields declared on the base view model through
 * BaseWaterViewModel_MembersInjector. The factory keeps providers, not values, so each get() call
 * resolves every dependency anew; whether a call returns a shared or a new object depends on each
 * provider's scope. create() wraps a set of providers, and newInstance() runs the constructor
 * alone.
 */
package com.dorvano.water.temp.features.previousorders.viewmodels;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;
import com.dorvano.water.temp.domain.usecases.WaterPreviousOrderListUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRepeatLastOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterPreviousOrdersViewModel_Factory implements Factory<WaterPreviousOrdersViewModel> {
  /**
   * Supplies the first constructor argument; this provider and the next are the only ones used
   * before the view model exists.
   */
  public final Provider<WaterPreviousOrderListUseCase> listUseCaseProvider;

  public final Provider<WaterRepeatLastOrderUseCase> repeatLastOrderUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not resolve any
   * dependency.
   */
  public WaterPreviousOrdersViewModel_Factory(Provider<WaterPreviousOrderListUseCase> listUseCaseProvider,
      Provider<WaterRepeatLastOrderUseCase> repeatLastOrderUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.listUseCaseProvider = listUseCaseProvider;
    this.repeatLastOrderUseCaseProvider = repeatLastOrderUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public WaterPreviousOrdersViewModel get() {
    // Constructor injection comes first, so the six base-class fields are still unset while the
    // WaterPreviousOrdersViewModel constructor runs and must not be read there.
    WaterPreviousOrdersViewModel instance = newInstance(listUseCaseProvider.get(), repeatLastOrderUseCaseProvider.get());
    // Each of these six lines calls one provider's get() and assigns the result to one base-class
    // field; they run in a fixed order, but none reads another's field.
    BaseWaterViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseWaterViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    // Returns an object with all eight dependencies set; if any provider throws, the exception
    // propagates and no partly injected instance is returned.
    return instance;
  }

  /**
   * Static entry point the component uses in place of the constructor; the arguments must come in
   * the constructor's order.
   */
  public static WaterPreviousOrdersViewModel_Factory create(
      Provider<WaterPreviousOrderListUseCase> listUseCaseProvider,
      Provider<WaterRepeatLastOrderUseCase> repeatLastOrderUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new WaterPreviousOrdersViewModel_Factory(listUseCaseProvider, repeatLastOrderUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
  }

  /**
   * Builds the view model without member injection, so the base-class fields stay unset unless a
   * caller injects them afterwards.
   */
  public static WaterPreviousOrdersViewModel newInstance(
      WaterPreviousOrderListUseCase listUseCase,
      WaterRepeatLastOrderUseCase repeatLastOrderUseCase) {
    return new WaterPreviousOrdersViewModel(listUseCase, repeatLastOrderUseCase);
  }
}

/*
 * Creates WaterProductListViewModel instances in two phases: the constructor receives nine
 * dependencies, and six more are then set through BaseWaterViewModel_MembersInjector. The factory
 * stores one Provider for each of the fifteen dependencies. get() asks every provider, builds the
 * view model through newInstance, and then passes the remaining six values to the static setters.
 * create is the static way to obtain a factory, and newInstance builds a view model without the
 * second phase. Nothing is cached here; each get() call asks all the providers again.
 */
package com.dorvano.water.temp.features.waterlist.viewmodels;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper;
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase;
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase;
import com.dorvano.water.temp.domain.usecases.WaterProductListUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase;
import com.dorvano.water.temp.domain.usecases.WaterScheduleOptionsUseCase;
import com.dorvano.water.temp.features.waterlist.abtest.DepositCarboyBadgeScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WaterProductListViewModel_Factory implements Factory<WaterProductListViewModel> {
  // The first nine provider fields feed the constructor in this order; the six starting at
  // clientRepositoryProvider are set after construction.
  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<DepositCarboyBadgeScenario> depositCarboyBadgeScenarioProvider;

  public final Provider<WaterAddProductUseCase> waterAddProductUseCaseProvider;

  public final Provider<WaterRemoveProductUseCase> waterRemoveProductUseCaseProvider;

  public final Provider<WaterBasketUpdateEventUseCase> waterBasketUpdateEventUseCaseProvider;

  public final Provider<WaterProductListUseCase> waterProductListUseCaseProvider;

  public final Provider<WaterScheduleOptionsUseCase> waterScheduleOptionsUseCaseProvider;

  public final Provider<WaterProductEventHelper> waterProductEventHelperProvider;

  // The scope passed to the constructor is whatever the graph binds for CoroutineScope; this
  // factory neither creates nor cancels it.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  // From here on the dependencies are not constructor arguments, so the view model's constructor
  // and initializers cannot yet use them.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  // Parameter order must match create and the field order. The providers are only stored here, and
  // none is resolved until get().
  public WaterProductListViewModel_Factory(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<DepositCarboyBadgeScenario> depositCarboyBadgeScenarioProvider,
      Provider<WaterAddProductUseCase> waterAddProductUseCaseProvider,
      Provider<WaterRemoveProductUseCase> waterRemoveProductUseCaseProvider,
      Provider<WaterBasketUpdateEventUseCase> waterBasketUpdateEventUseCaseProvider,
      Provider<WaterProductListUseCase> waterProductListUseCaseProvider,
      Provider<WaterScheduleOptionsUseCase> waterScheduleOptionsUseCaseProvider,
      Provider<WaterProductEventHelper> waterProductEventHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.depositCarboyBadgeScenarioProvider = depositCarboyBadgeScenarioProvider;
    this.waterAddProductUseCaseProvider = waterAddProductUseCaseProvider;
    this.waterRemoveProductUseCaseProvider = waterRemoveProductUseCaseProvider;
    this.waterBasketUpdateEventUseCaseProvider = waterBasketUpdateEventUseCaseProvider;
    this.waterProductListUseCaseProvider = waterProductListUseCaseProvider;
    this.waterScheduleOptionsUseCaseProvider = waterScheduleOptionsUseCaseProvider;
    this.waterProductEventHelperProvider = waterProductEventHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public WaterProductListViewModel get() {
    // The nine constructor dependencies are resolved left to right. If a provider throws, the
    // providers after it are never asked and no instance is returned.
    WaterProductListViewModel instance = newInstance(environmentRepositoryProvider.get(), depositCarboyBadgeScenarioProvider.get(), waterAddProductUseCaseProvider.get(), waterRemoveProductUseCaseProvider.get(), waterBasketUpdateEventUseCaseProvider.get(), waterProductListUseCaseProvider.get(), waterScheduleOptionsUseCaseProvider.get(), waterProductEventHelperProvider.get(), coroutineScopeProvider.get());
    // These setters run only after the constructor has returned, in the same order as the provider
    // fields: client, configuration, key-value store, analytics, address, resource.
    BaseWaterViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseWaterViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    // Each call returns a new, fully injected instance; any reuse or scoping is up to the caller
    // of get().
    return instance;
  }

  // Same as calling the constructor with the same fifteen providers in the same order.
  public static WaterProductListViewModel_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<DepositCarboyBadgeScenario> depositCarboyBadgeScenarioProvider,
      Provider<WaterAddProductUseCase> waterAddProductUseCaseProvider,
      Provider<WaterRemoveProductUseCase> waterRemoveProductUseCaseProvider,
      Provider<WaterBasketUpdateEventUseCase> waterBasketUpdateEventUseCaseProvider,
      Provider<WaterProductListUseCase> waterProductListUseCaseProvider,
      Provider<WaterScheduleOptionsUseCase> waterScheduleOptionsUseCaseProvider,
      Provider<WaterProductEventHelper> waterProductEventHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new WaterProductListViewModel_Factory(environmentRepositoryProvider, depositCarboyBadgeScenarioProvider, waterAddProductUseCaseProvider, waterRemoveProductUseCaseProvider, waterBasketUpdateEventUseCaseProvider, waterProductListUseCaseProvider, waterScheduleOptionsUseCaseProvider, waterProductEventHelperProvider, coroutineScopeProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
  }

  // Calls only the constructor. A caller that uses this directly must set the six base members
  // itself, as get() does, or run WaterProductListViewModel_MembersInjector on the result.
  public static WaterProductListViewModel newInstance(EnvironmentRepository environmentRepository,
      DepositCarboyBadgeScenario depositCarboyBadgeScenario,
      WaterAddProductUseCase waterAddProductUseCase,
      WaterRemoveProductUseCase waterRemoveProductUseCase,
      WaterBasketUpdateEventUseCase waterBasketUpdateEventUseCase,
      WaterProductListUseCase waterProductListUseCase,
      WaterScheduleOptionsUseCase waterScheduleOptionsUseCase,
      WaterProductEventHelper waterProductEventHelper, CoroutineScope coroutineScope) {
    return new WaterProductListViewModel(environmentRepository, depositCarboyBadgeScenario, waterAddProductUseCase, waterRemoveProductUseCase, waterBasketUpdateEventUseCase, waterProductListUseCase, waterScheduleOptionsUseCase, waterProductEventHelper, coroutineScope);
  }
}

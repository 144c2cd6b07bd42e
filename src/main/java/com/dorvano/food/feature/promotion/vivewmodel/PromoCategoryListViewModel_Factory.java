/*
 * Builds PromoCategoryListViewModel instances from nine stored providers. get() asks the promo
 * category use case provider and the notification settings helper provider for values, and passes
 * them through newInstance to the constructor. It then asks the seven shared-dependency providers
 * for values and hands each, with the new instance, to its static inject method on
 * FoodBaseViewModel_MembersInjector. create wires a factory from providers, and newInstance is the
 * only call site of the constructor.
 */
package com.dorvano.food.feature.promotion.vivewmodel;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.food.domain.usecases.promotion.FoodPromoCategoryUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCategoryListViewModel_Factory implements Factory<PromoCategoryListViewModel> {
  /**
   * Each get() call asks these providers again, so the ViewModel receives whatever they return at
   * that moment instead of a value fixed at construction.
   */
  public final Provider<FoodPromoCategoryUseCase> foodPromoCategoryUseCaseProvider;

  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the nine providers unchanged. create passes its arguments by position, so this
   * parameter list and create's must stay in the same order.
   */
  public PromoCategoryListViewModel_Factory(
      Provider<FoodPromoCategoryUseCase> foodPromoCategoryUseCaseProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.foodPromoCategoryUseCaseProvider = foodPromoCategoryUseCaseProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PromoCategoryListViewModel get() {
    // Only the two constructor values exist when the constructor body runs. The seven shared
    // dependencies are supplied after it returns, so constructor code cannot use them.
    PromoCategoryListViewModel instance = newInstance(foodPromoCategoryUseCaseProvider.get(), notificationSettingsHelperProvider.get());
    // One provider get() per shared dependency, in a fixed order. An exception from any provider
    // leaves get() before the instance is returned.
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
   * Returns a new factory per call. No provider is checked here, so a null provider only fails
   * when get() uses it.
   */
  public static PromoCategoryListViewModel_Factory create(
      Provider<FoodPromoCategoryUseCase> foodPromoCategoryUseCaseProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new PromoCategoryListViewModel_Factory(foodPromoCategoryUseCaseProvider, notificationSettingsHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Builds the ViewModel from already resolved values without providers. The seven shared
   * dependencies that get() injects afterwards are not supplied here.
   */
  public static PromoCategoryListViewModel newInstance(
      FoodPromoCategoryUseCase foodPromoCategoryUseCase,
      NotificationSettingsHelper notificationSettingsHelper) {
    return new PromoCategoryListViewModel(foodPromoCategoryUseCase, notificationSettingsHelper);
  }
}

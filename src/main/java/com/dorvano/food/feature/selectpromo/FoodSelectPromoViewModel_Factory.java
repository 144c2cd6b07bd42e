/*
 * Creates FoodSelectPromoViewModel instances in two steps. First it calls the constructor with the
 * four promo-related dependencies: notification settings, promo code, checkout promos and current
 * order. Then it writes the seven inherited base view-model fields through
 * FoodBaseViewModel_MembersInjector. All eleven dependencies come from providers stored at
 * construction, and each get builds a separate view model.
 */
package com.dorvano.food.feature.selectpromo;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.promotion.FoodPromoCodeUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;
import com.dorvano.food.feature.selectpromo.domain.usecase.FoodCheckoutPromosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodSelectPromoViewModel_Factory implements Factory<FoodSelectPromoViewModel> {
  /**
   * The first four providers feed the constructor; the remaining seven feed field injection on the
   * base class.
   */
  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  public final Provider<FoodPromoCodeUseCase> foodPromoCodeUseCaseProvider;

  public final Provider<FoodCheckoutPromosUseCase> foodCheckoutPromosUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores providers only, in the same order as create. No dependency is fetched here.
   */
  public FoodSelectPromoViewModel_Factory(
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<FoodPromoCodeUseCase> foodPromoCodeUseCaseProvider,
      Provider<FoodCheckoutPromosUseCase> foodCheckoutPromosUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.foodPromoCodeUseCaseProvider = foodPromoCodeUseCaseProvider;
    this.foodCheckoutPromosUseCaseProvider = foodCheckoutPromosUseCaseProvider;
    this.foodCurrentOrderUseCaseProvider = foodCurrentOrderUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The view model exists before any base-class field is set. Code in its constructor therefore
   * cannot use clientRepository, logger or the other inherited fields, because at that point they
   * still hold their defaults.
   */
  @Override
  public FoodSelectPromoViewModel get() {
    // Constructor arguments are resolved left to right, one get per provider per call to this
    // method.
    FoodSelectPromoViewModel instance = newInstance(notificationSettingsHelperProvider.get(), foodPromoCodeUseCaseProvider.get(), foodCheckoutPromosUseCaseProvider.get(), foodCurrentOrderUseCaseProvider.get());
    // Field injection follows the same order as in the other view-model injectors: repositories,
    // data store, resources, address, location, then logger.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned without caching, so two gets give two independent view models unless a caller keeps
    // one.
    return instance;
  }

  /**
   * Static builder that forwards all eleven providers unchanged. Any new dependency must be added
   * here, in the constructor and in the field list.
   */
  public static FoodSelectPromoViewModel_Factory create(
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<FoodPromoCodeUseCase> foodPromoCodeUseCaseProvider,
      Provider<FoodCheckoutPromosUseCase> foodCheckoutPromosUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodSelectPromoViewModel_Factory(notificationSettingsHelperProvider, foodPromoCodeUseCaseProvider, foodCheckoutPromosUseCaseProvider, foodCurrentOrderUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Runs only the constructor. A view model built this way has none of the seven base fields set
   * unless the caller injects them.
   */
  public static FoodSelectPromoViewModel newInstance(
      NotificationSettingsHelper notificationSettingsHelper,
      FoodPromoCodeUseCase foodPromoCodeUseCase,
      FoodCheckoutPromosUseCase foodCheckoutPromosUseCase,
      FoodCurrentOrderUseCase foodCurrentOrderUseCase) {
    return new FoodSelectPromoViewModel(notificationSettingsHelper, foodPromoCodeUseCase, foodCheckoutPromosUseCase, foodCurrentOrderUseCase);
  }
}

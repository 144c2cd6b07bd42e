/*
 * Fills the injectable fields of a RestaurantMenuViewModel after it has been constructed. The
 * eight providers are stored at construction time and queried only when injectMembers runs. The
 * first seven values are handed to the base view model's static injectors, and the eighth is
 * written straight into this class's feedbackNavigation field. Whether each get returns a fresh or
 * a shared object depends on how the provider was bound, not on this class.
 */
package com.dorvano.food.feature.restaurantmenu;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.feedback.navigation.FeedbackNavigation;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantMenuViewModel_MembersInjector implements MembersInjector<RestaurantMenuViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<FeedbackNavigation> feedbackNavigationProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers is called, so
   * building the injector is cheap and cannot fail on a missing binding.
   */
  public RestaurantMenuViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
    this.feedbackNavigationProvider = feedbackNavigationProvider;
  }

  /**
   * Static entry point that passes the providers through to the constructor unchanged and in the
   * same order. Keep that order aligned with the constructor parameters if either one changes.
   */
  public static MembersInjector<RestaurantMenuViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    return new RestaurantMenuViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider, feedbackNavigationProvider);
  }

  /**
   * Calls each provider's get once per call, so two calls on the same view model fetch every
   * dependency again and overwrite the fields.
   */
  @Override
  public void injectMembers(RestaurantMenuViewModel instance) {
    // The seven base-class fields come first and go through FoodBaseViewModel_MembersInjector,
    // because those fields belong to the shared base type rather than to this class.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The subclass's own field is set last, after every inherited field is filled.
    injectFeedbackNavigation(instance, feedbackNavigationProvider.get());
  }

  /**
   * The annotation names the exact field being assigned, so renaming or removing
   * feedbackNavigation in RestaurantMenuViewModel requires this method to change too.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.restaurantmenu.RestaurantMenuViewModel.feedbackNavigation")
  public static void injectFeedbackNavigation(RestaurantMenuViewModel instance,
      FeedbackNavigation feedbackNavigation) {
    instance.feedbackNavigation = feedbackNavigation;
  }
}

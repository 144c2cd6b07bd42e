/*
 * Sets the five injected fields of a RestaurantDetailViewModel after it has been constructed. Four
 * are inherited from RestaurantDetailBaseViewModel and are written through that class's injector's
 * static setters. The fifth, feedbackNavigation, is declared on the view model itself.
 * RestaurantDetailViewModel_Factory.get calls injectFeedbackNavigation directly instead of going
 * through injectMembers.
 */
package com.dorvano.food.restaurantdetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.feedback.navigation.FeedbackNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RestaurantDetailViewModel_MembersInjector implements MembersInjector<RestaurantDetailViewModel> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  // The only provider here for a field that the base-class injector does not cover.
  public final Provider<FeedbackNavigation> feedbackNavigationProvider;

  public RestaurantDetailViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.feedbackNavigationProvider = feedbackNavigationProvider;
  }

  public static MembersInjector<RestaurantDetailViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    return new RestaurantDetailViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, feedbackNavigationProvider);
  }

  // Fills the base-class fields before the subclass field, matching the order in
  // RestaurantDetailViewModel_Factory.get; each provider is asked for a value on every call.
  @Override
  public void injectMembers(RestaurantDetailViewModel instance) {
    // Delegating to the base injector keeps one setter per base field, so a renamed or retyped
    // base field only needs a change there.
    RestaurantDetailBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    RestaurantDetailBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    injectFeedbackNavigation(instance, feedbackNavigationProvider.get());
  }

  // Public and static so that the view model factory can set this field on an instance it has just
  // constructed.
  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.RestaurantDetailViewModel.feedbackNavigation")
  public static void injectFeedbackNavigation(RestaurantDetailViewModel instance,
      FeedbackNavigation feedbackNavigation) {
    // Requires feedbackNavigation to be non-private and visible from this package; the value is
    // stored as given.
    instance.feedbackNavigation = feedbackNavigation;
  }
}

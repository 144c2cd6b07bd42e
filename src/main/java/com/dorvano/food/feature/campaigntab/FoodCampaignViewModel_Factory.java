/*
 * Builds FoodCampaignViewModel instances for dependency injection. get first constructs the view
 * model from three constructor dependencies. It then sets seven base-class fields through
 * FoodBaseViewModel_MembersInjector. Each field comes from its own provider, read once per get.
 * The class declares no scope, and each get call runs new, so every call returns a fresh view
 * model.
 */
package com.dorvano.food.feature.campaigntab;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.food.domain.usecases.campaignTab.GetCampaignsAndAnnouncements;
import com.dorvano.food.domain.usecases.promotion.FoodPromoCodeUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodCampaignViewModel_Factory implements Factory<FoodCampaignViewModel> {
  /**
   * Used only by get, which reads each of the ten providers as it builds an instance.
   */
  public final Provider<FoodPromoCodeUseCase> promoCodeUseCaseProvider;

  public final Provider<GetCampaignsAndAnnouncements> getCampaignsAndAnnouncementsProvider;

  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  /**
   * Supplies the logger set on the base view model. Like the other six members, it is injected
   * after construction, not passed to the constructor.
   */
  public final Provider<Logger> loggerProvider;

  public FoodCampaignViewModel_Factory(
      Provider<FoodPromoCodeUseCase> promoCodeUseCaseProvider,
      Provider<GetCampaignsAndAnnouncements> getCampaignsAndAnnouncementsProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.promoCodeUseCaseProvider = promoCodeUseCaseProvider;
    this.getCampaignsAndAnnouncementsProvider = getCampaignsAndAnnouncementsProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Runs in two phases: construction, then field injection. Inside the FoodCampaignViewModel
   * constructor, the base-class fields are not yet set, so code there must not rely on them.
   */
  @Override
  public FoodCampaignViewModel get() {
    FoodCampaignViewModel instance = newInstance(promoCodeUseCaseProvider.get(), getCampaignsAndAnnouncementsProvider.get(), notificationSettingsHelperProvider.get());
    // These seven calls match the steps and order of
    // FoodCampaignViewModel_MembersInjector.injectMembers. A new base-class field must be added in
    // both places.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Every member is set by this point, so the caller gets a fully injected view model.
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor. The providers are stored, not read,
   * so nothing is resolved until get runs.
   */
  public static FoodCampaignViewModel_Factory create(
      Provider<FoodPromoCodeUseCase> promoCodeUseCaseProvider,
      Provider<GetCampaignsAndAnnouncements> getCampaignsAndAnnouncementsProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodCampaignViewModel_Factory(promoCodeUseCaseProvider, getCampaignsAndAnnouncementsProvider, notificationSettingsHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Runs only the constructor and injects no members. A caller that uses this directly gets a view
   * model whose base-class fields are unset.
   */
  public static FoodCampaignViewModel newInstance(FoodPromoCodeUseCase promoCodeUseCase,
      GetCampaignsAndAnnouncements getCampaignsAndAnnouncements,
      NotificationSettingsHelper notificationSettingsHelper) {
    return new FoodCampaignViewModel(promoCodeUseCase, getCampaignsAndAnnouncements, notificationSettingsHelper);
  }
}

/*
 * Builds TaxiCampaignViewModel for Dagger in two steps: constructor injection of four campaign use
 * cases and a ResourceHelper, then field injection of six base-class dependencies through
 * TaxiBaseViewModel_MembersInjector. All eleven providers are stored at construction and only read
 * in get, which asks each provider once per call. create mirrors the constructor, and newInstance
 * performs the first step alone.
 */
package com.dorvano.getirtaxi.feature.promo;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.campaign.GetAllCampaignsAndAnnouncementsUseCase;
import com.dorvano.getirtaxi.domain.usecase.campaign.GetAllCampaignsFromRemoteUseCase;
import com.dorvano.getirtaxi.domain.usecase.campaign.RemoveSelectedCampaignUseCase;
import com.dorvano.getirtaxi.domain.usecase.campaign.SelectCampaignUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiCampaignViewModel_Factory implements Factory<TaxiCampaignViewModel> {
  /**
   * The first five providers feed the view-model constructor, in the same order as they are
   * declared here.
   */
  public final Provider<GetAllCampaignsFromRemoteUseCase> campaignsFromRemoteUseCaseProvider;

  public final Provider<SelectCampaignUseCase> selectCampaignUseCaseProvider;

  public final Provider<RemoveSelectedCampaignUseCase> removeSelectedCampaignUseCaseProvider;

  public final Provider<GetAllCampaignsAndAnnouncementsUseCase> allCampaignsAndAnnouncementsUseCaseProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * This provider and the five after it are never passed to the constructor; get uses them to set
   * fields declared on the base view model.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Parameter order matters for create and for callers: the five constructor providers come first,
   * then the six base-class providers.
   */
  public TaxiCampaignViewModel_Factory(
      Provider<GetAllCampaignsFromRemoteUseCase> campaignsFromRemoteUseCaseProvider,
      Provider<SelectCampaignUseCase> selectCampaignUseCaseProvider,
      Provider<RemoveSelectedCampaignUseCase> removeSelectedCampaignUseCaseProvider,
      Provider<GetAllCampaignsAndAnnouncementsUseCase> allCampaignsAndAnnouncementsUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Assignments only; a null provider is accepted here and would throw a NullPointerException in
    // get the first time it is called.
    this.campaignsFromRemoteUseCaseProvider = campaignsFromRemoteUseCaseProvider;
    this.selectCampaignUseCaseProvider = selectCampaignUseCaseProvider;
    this.removeSelectedCampaignUseCaseProvider = removeSelectedCampaignUseCaseProvider;
    this.allCampaignsAndAnnouncementsUseCaseProvider = allCampaignsAndAnnouncementsUseCaseProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TaxiCampaignViewModel get() {
    // The constructor runs with only the five constructor arguments, so code in
    // TaxiCampaignViewModel's constructor or initializers cannot rely on the base-class fields set
    // below; they have not been injected yet at that point.
    TaxiCampaignViewModel instance = newInstance(campaignsFromRemoteUseCaseProvider.get(), selectCampaignUseCaseProvider.get(), removeSelectedCampaignUseCaseProvider.get(), allCampaignsAndAnnouncementsUseCaseProvider.get(), resourceHelperProvider.get());
    // Field injection follows construction in a fixed order: client, configuration, key-value
    // store, environment, address, analytics. Each provider's get runs only here, so a provider
    // that throws leaves a partly injected instance that is never returned.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The returned instance is new on each call; nothing here caches it.
    return instance;
  }

  /**
   * Static wrapper over the constructor; it stores the providers without calling any of them, so
   * building the factory triggers no dependency creation.
   */
  public static TaxiCampaignViewModel_Factory create(
      Provider<GetAllCampaignsFromRemoteUseCase> campaignsFromRemoteUseCaseProvider,
      Provider<SelectCampaignUseCase> selectCampaignUseCaseProvider,
      Provider<RemoveSelectedCampaignUseCase> removeSelectedCampaignUseCaseProvider,
      Provider<GetAllCampaignsAndAnnouncementsUseCase> allCampaignsAndAnnouncementsUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiCampaignViewModel_Factory(campaignsFromRemoteUseCaseProvider, selectCampaignUseCaseProvider, removeSelectedCampaignUseCaseProvider, allCampaignsAndAnnouncementsUseCaseProvider, resourceHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Performs construction only: a view model made here directly has none of the six base-class
   * fields injected unless the caller applies TaxiBaseViewModel_MembersInjector itself.
   */
  public static TaxiCampaignViewModel newInstance(
      GetAllCampaignsFromRemoteUseCase campaignsFromRemoteUseCase,
      SelectCampaignUseCase selectCampaignUseCase,
      RemoveSelectedCampaignUseCase removeSelectedCampaignUseCase,
      GetAllCampaignsAndAnnouncementsUseCase allCampaignsAndAnnouncementsUseCase,
      ResourceHelper resourceHelper) {
    return new TaxiCampaignViewModel(campaignsFromRemoteUseCase, selectCampaignUseCase, removeSelectedCampaignUseCase, allCampaignsAndAnnouncementsUseCase, resourceHelper);
  }
}

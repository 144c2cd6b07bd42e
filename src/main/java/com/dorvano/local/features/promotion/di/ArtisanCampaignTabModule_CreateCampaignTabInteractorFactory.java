/*
 * Builds the campaign tab interactor by resolving eight providers and passing their values, with
 * the module, to ArtisanCampaignTabModule.createCampaignTabInteractor. The interactor links the
 * tab to the main screen and to its own presenter. mainInteractorInputProvider yields the
 * ArtisanMainInteractorInput type built by ArtisanMainModule_CreateMainInteractorInputFactory.
 * interactorOutputProvider yields the ArtisanCampaignTabInteractorOutput type built by the
 * presenter factory in this package. The static createCampaignTabInteractor rejects a null result
 * from the module.
 */
package com.dorvano.local.features.promotion.di;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput;
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabInteractorInput;
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabInteractorOutput;
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces the campaign tab interactor for a fragment scope. Every dependency is held as a
 * Provider, so nothing is resolved until get() runs.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanCampaignTabModule_CreateCampaignTabInteractorFactory implements Factory<ArtisanCampaignTabInteractorInput> {
  public final ArtisanCampaignTabModule module;

  // This is the activity-level main interactor type. It is resolved first in get, so a failure
  // here stops the call before the tab's own output is produced.
  public final Provider<ArtisanMainInteractorInput> mainInteractorInputProvider;

  // This is the second value resolved. The tab interactor receives its output as a finished
  // object, not as a provider.
  public final Provider<ArtisanCampaignTabInteractorOutput> interactorOutputProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // The campaign repository is the only dependency specific to this tab. The others here are
  // shared types that other factories in this document also take, such as the configuration,
  // client and address repositories.
  public final Provider<ArtisanCampaignRepository> campaignRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  // This is typed as GetirApplicationTemp, so the module receives that concrete class rather than
  // a plain Context.
  public final Provider<GetirApplicationTemp> applicationProvider;

  public ArtisanCampaignTabModule_CreateCampaignTabInteractorFactory(
      ArtisanCampaignTabModule module,
      Provider<ArtisanMainInteractorInput> mainInteractorInputProvider,
      Provider<ArtisanCampaignTabInteractorOutput> interactorOutputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ArtisanCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<GetirApplicationTemp> applicationProvider) {
    // Values are stored as given, without null checks. A null provider fails with
    // NullPointerException only when get calls it.
    this.module = module;
    this.mainInteractorInputProvider = mainInteractorInputProvider;
    this.interactorOutputProvider = interactorOutputProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArtisanCampaignTabInteractorInput get() {
    // Each call resolves all eight providers and asks the module for a new interactor; this class
    // caches nothing itself. The interactorOutputProvider yields the same type that the presenter
    // factory in this package builds, so getting an interactor also builds a presenter through
    // that provider.
    return createCampaignTabInteractor(module, mainInteractorInputProvider.get(), interactorOutputProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), campaignRepositoryProvider.get(), addressRepositoryProvider.get(), notificationSettingsHelperProvider.get(), applicationProvider.get());
  }

  // Keeps the providers unresolved; resolution waits until get().
  public static ArtisanCampaignTabModule_CreateCampaignTabInteractorFactory create(
      ArtisanCampaignTabModule module,
      Provider<ArtisanMainInteractorInput> mainInteractorInputProvider,
      Provider<ArtisanCampaignTabInteractorOutput> interactorOutputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ArtisanCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<GetirApplicationTemp> applicationProvider) {
    // A new factory is built on every call, sharing the caller's provider objects. Two calls with
    // the same arguments give two distinct factories.
    return new ArtisanCampaignTabModule_CreateCampaignTabInteractorFactory(module, mainInteractorInputProvider, interactorOutputProvider, configurationRepositoryProvider, clientRepositoryProvider, campaignRepositoryProvider, addressRepositoryProvider, notificationSettingsHelperProvider, applicationProvider);
  }

  // Static path for callers that already hold resolved instances. Arguments go to the module in
  // the same order as its parameters.
  public static ArtisanCampaignTabInteractorInput createCampaignTabInteractor(
      ArtisanCampaignTabModule module, ArtisanMainInteractorInput mainInteractorInput,
      ArtisanCampaignTabInteractorOutput interactorOutput,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      ArtisanCampaignRepository campaignRepository, AddressRepository addressRepository,
      NotificationSettingsHelper notificationSettingsHelper, GetirApplicationTemp application) {
    // The eight values reach the module in the same order as the factory's fields, so the field
    // order, the get call and this call must stay aligned. If the module returns null,
    // checkNotNullFromProvides throws NullPointerException. A non-null value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(module.createCampaignTabInteractor(mainInteractorInput, interactorOutput, configurationRepository, clientRepository, campaignRepository, addressRepository, notificationSettingsHelper, application));
  }
}

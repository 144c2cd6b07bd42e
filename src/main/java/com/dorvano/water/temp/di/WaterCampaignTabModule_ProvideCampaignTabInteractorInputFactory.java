package com.dorvano.water.temp.di;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository;
import com.dorvano.water.temp.domain.usecases.WaterCampaignsUseCase;
import com.dorvano.water.temp.features.main.WaterMainInteractorInput;
import com.dorvano.water.temp.features.promotab.WaterCampaignTabInteractorInput;
import com.dorvano.water.temp.features.promotab.WaterCampaignTabInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marked FragmentScoped by the metadata, but this class keeps no instance, so every get() builds a
 * new tab interactor. The recorded qualifier, GetirMainDispatcher, sits on one of the dependencies
 * below.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class WaterCampaignTabModule_ProvideCampaignTabInteractorInputFactory implements Factory<WaterCampaignTabInteractorInput> {
  /**
   * Kept because the provide method is an instance method of this module. The factory never
   * creates it.
   */
  public final WaterCampaignTabModule module;

  /**
   * Dependency on the main feature's interactor input. Like the rest, it is resolved again on each
   * get().
   */
  public final Provider<WaterMainInteractorInput> mainInteractorInputProvider;

  public final Provider<WaterCampaignTabInteractorOutput> outputProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<WaterCampaignRepository> campaignRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  public final Provider<WaterCampaignsUseCase> campaignsUseCaseProvider;

  /**
   * Providers are only stored here, and none is resolved until get().
   */
  public WaterCampaignTabModule_ProvideCampaignTabInteractorInputFactory(WaterCampaignTabModule module,
      Provider<WaterMainInteractorInput> mainInteractorInputProvider,
      Provider<WaterCampaignTabInteractorOutput> outputProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<WaterCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<WaterCampaignsUseCase> campaignsUseCaseProvider) {
    this.module = module;
    this.mainInteractorInputProvider = mainInteractorInputProvider;
    this.outputProvider = outputProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.campaignsUseCaseProvider = campaignsUseCaseProvider;
  }

  /**
   * Resolves the providers left to right in parameter order on every call. If one throws, the
   * providers after it are not asked.
   */
  @Override
  public WaterCampaignTabInteractorInput get() {
    return provideCampaignTabInteractorInput(module, mainInteractorInputProvider.get(), outputProvider.get(), dispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), campaignRepositoryProvider.get(), addressRepositoryProvider.get(), resourceHelperProvider.get(), notificationSettingsHelperProvider.get(), campaignsUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. Both parameter lists must stay in the same order.
   */
  public static WaterCampaignTabModule_ProvideCampaignTabInteractorInputFactory create(
      WaterCampaignTabModule module, Provider<WaterMainInteractorInput> mainInteractorInputProvider,
      Provider<WaterCampaignTabInteractorOutput> outputProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<WaterCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<WaterCampaignsUseCase> campaignsUseCaseProvider) {
    return new WaterCampaignTabModule_ProvideCampaignTabInteractorInputFactory(module, mainInteractorInputProvider, outputProvider, dispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider, campaignRepositoryProvider, addressRepositoryProvider, resourceHelperProvider, notificationSettingsHelperProvider, campaignsUseCaseProvider);
  }

  /**
   * Usable without a factory when the arguments are already resolved. They go straight to the
   * module method in the same order.
   */
  public static WaterCampaignTabInteractorInput provideCampaignTabInteractorInput(
      WaterCampaignTabModule instance, WaterMainInteractorInput mainInteractorInput,
      WaterCampaignTabInteractorOutput output, CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      WaterCampaignRepository campaignRepository, AddressRepository addressRepository,
      ResourceHelper resourceHelper, NotificationSettingsHelper notificationSettingsHelper,
      WaterCampaignsUseCase campaignsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignTabInteractorInput(mainInteractorInput, output, dispatcher, configurationRepository, clientRepository, campaignRepository, addressRepository, resourceHelper, notificationSettingsHelper, campaignsUseCase));
  }
}

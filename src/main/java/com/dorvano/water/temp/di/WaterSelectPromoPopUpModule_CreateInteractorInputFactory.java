package com.dorvano.water.temp.di;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository;
import com.dorvano.water.temp.domain.usecases.WaterAddCampaignUseCase;
import com.dorvano.water.temp.domain.usecases.WaterCampaignsUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRemoveCampaignUseCase;
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpInteractorInput;
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This factory is activity-scoped, unlike the fragment-scoped tab factories, but the scope is only
 * recorded. Nothing is cached here. One parameter is bound under GetirMainDispatcher, so the
 * caller must pass the provider for that qualified binding.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class WaterSelectPromoPopUpModule_CreateInteractorInputFactory implements Factory<WaterSelectPromoPopUpInteractorInput> {
  /**
   * A null module is not caught here. It surfaces as a NullPointerException at the first get().
   */
  public final WaterSelectPromoPopUpModule module;

  public final Provider<WaterSelectPromoPopUpInteractorOutput> promoPopUpInteractorOutputProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<WaterCampaignRepository> campaignRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<WaterCampaignsUseCase> campaignsUseCaseProvider;

  public final Provider<WaterAddCampaignUseCase> addCampaignUseCaseProvider;

  public final Provider<WaterRemoveCampaignUseCase> removeCampaignUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  /**
   * The providers are stored without being resolved. The dispatcher comes second, right after the
   * presenter output, to match the module method.
   */
  public WaterSelectPromoPopUpModule_CreateInteractorInputFactory(
      WaterSelectPromoPopUpModule module,
      Provider<WaterSelectPromoPopUpInteractorOutput> promoPopUpInteractorOutputProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<WaterCampaignRepository> campaignRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterCampaignsUseCase> campaignsUseCaseProvider,
      Provider<WaterAddCampaignUseCase> addCampaignUseCaseProvider,
      Provider<WaterRemoveCampaignUseCase> removeCampaignUseCaseProvider,
      Provider<Logger> loggerProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider) {
    this.module = module;
    this.promoPopUpInteractorOutputProvider = promoPopUpInteractorOutputProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.campaignsUseCaseProvider = campaignsUseCaseProvider;
    this.addCampaignUseCaseProvider = addCampaignUseCaseProvider;
    this.removeCampaignUseCaseProvider = removeCampaignUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
  }

  /**
   * Each call asks all twelve providers in argument order and runs the module method anew. If any
   * provider throws, the later ones and the module method are skipped.
   */
  @Override
  public WaterSelectPromoPopUpInteractorInput get() {
    // The output provider is the binding served by the ProvideSelectPromoPopUpPresenterFactory, so
    // creating the interactor also obtains a presenter. One shared presenter across calls only
    // happens if the activity scope is applied where this factory is held.
    return createInteractorInput(module, promoPopUpInteractorOutputProvider.get(), coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), campaignRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), resourceHelperProvider.get(), campaignsUseCaseProvider.get(), addCampaignUseCaseProvider.get(), removeCampaignUseCaseProvider.get(), loggerProvider.get(), notificationSettingsHelperProvider.get());
  }

  /**
   * This gives the same result as the constructor. Argument order must match the module method.
   */
  public static WaterSelectPromoPopUpModule_CreateInteractorInputFactory create(
      WaterSelectPromoPopUpModule module,
      Provider<WaterSelectPromoPopUpInteractorOutput> promoPopUpInteractorOutputProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<WaterCampaignRepository> campaignRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterCampaignsUseCase> campaignsUseCaseProvider,
      Provider<WaterAddCampaignUseCase> addCampaignUseCaseProvider,
      Provider<WaterRemoveCampaignUseCase> removeCampaignUseCaseProvider,
      Provider<Logger> loggerProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider) {
    return new WaterSelectPromoPopUpModule_CreateInteractorInputFactory(module, promoPopUpInteractorOutputProvider, coroutineDispatcherProvider, configurationRepositoryProvider, campaignRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, resourceHelperProvider, campaignsUseCaseProvider, addCampaignUseCaseProvider, removeCampaignUseCaseProvider, loggerProvider, notificationSettingsHelperProvider);
  }

  /**
   * The promo output provider feeds the interactorOutput parameter by position; only the names
   * differ. The result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WaterSelectPromoPopUpInteractorInput createInteractorInput(
      WaterSelectPromoPopUpModule instance, WaterSelectPromoPopUpInteractorOutput interactorOutput,
      CoroutineDispatcher coroutineDispatcher, ConfigurationRepository configurationRepository,
      WaterCampaignRepository campaignRepository, ClientRepository clientRepository,
      AddressRepository addressRepository, ResourceHelper resourceHelper,
      WaterCampaignsUseCase campaignsUseCase, WaterAddCampaignUseCase addCampaignUseCase,
      WaterRemoveCampaignUseCase removeCampaignUseCase, Logger logger,
      NotificationSettingsHelper notificationSettingsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.createInteractorInput(interactorOutput, coroutineDispatcher, configurationRepository, campaignRepository, clientRepository, addressRepository, resourceHelper, campaignsUseCase, addCampaignUseCase, removeCampaignUseCase, logger, notificationSettingsHelper));
  }
}

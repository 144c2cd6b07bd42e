package com.dorvano.water.temp.di;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository;
import com.dorvano.water.temp.domain.usecases.WaterCampaignDetailUseCase;
import com.dorvano.water.temp.features.promodetail.WaterCampaignInteractorInput;
import com.dorvano.water.temp.features.promodetail.WaterCampaignInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope is recorded as metadata only. This class keeps no instance, so every get() builds a
 * fresh interactor through the module. The recorded qualifier, GetirMainDispatcher, sits on one of
 * the dependencies below.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class WaterCampaignModule_ProvideCampaignInteractorInputFactory implements Factory<WaterCampaignInteractorInput> {
  /**
   * Kept because the provide method is an instance method of the module. The factory never creates
   * the module itself.
   */
  public final WaterCampaignModule module;

  public final Provider<WaterCampaignInteractorOutput> outputProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<WaterCampaignRepository> campaignRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<WaterCampaignDetailUseCase> campaignDetailUseCaseProvider;

  /**
   * Providers are only stored here, and none is resolved until get().
   */
  public WaterCampaignModule_ProvideCampaignInteractorInputFactory(WaterCampaignModule module,
      Provider<WaterCampaignInteractorOutput> outputProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<WaterCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<WaterCampaignDetailUseCase> campaignDetailUseCaseProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.campaignDetailUseCaseProvider = campaignDetailUseCaseProvider;
  }

  /**
   * Every provider is resolved again on each call, left to right in parameter order. If one
   * throws, the providers after it are not asked.
   */
  @Override
  public WaterCampaignInteractorInput get() {
    return provideCampaignInteractorInput(module, outputProvider.get(), dispatcherProvider.get(), configurationRepositoryProvider.get(), paymentRepositoryProvider.get(), clientRepositoryProvider.get(), campaignRepositoryProvider.get(), addressRepositoryProvider.get(), resourceHelperProvider.get(), environmentRepositoryProvider.get(), campaignDetailUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. Both parameter lists must stay in the same order.
   */
  public static WaterCampaignModule_ProvideCampaignInteractorInputFactory create(WaterCampaignModule module,
      Provider<WaterCampaignInteractorOutput> outputProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<WaterCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<WaterCampaignDetailUseCase> campaignDetailUseCaseProvider) {
    return new WaterCampaignModule_ProvideCampaignInteractorInputFactory(module, outputProvider, dispatcherProvider, configurationRepositoryProvider, paymentRepositoryProvider, clientRepositoryProvider, campaignRepositoryProvider, addressRepositoryProvider, resourceHelperProvider, environmentRepositoryProvider, campaignDetailUseCaseProvider);
  }

  /**
   * Usable without a factory when the arguments are already resolved. They go straight to the
   * module method in the same order.
   */
  public static WaterCampaignInteractorInput provideCampaignInteractorInput(WaterCampaignModule instance,
      WaterCampaignInteractorOutput output, CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, PaymentRepository paymentRepository,
      ClientRepository clientRepository, WaterCampaignRepository campaignRepository,
      AddressRepository addressRepository, ResourceHelper resourceHelper,
      EnvironmentRepository environmentRepository, WaterCampaignDetailUseCase campaignDetailUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignInteractorInput(output, dispatcher, configurationRepository, paymentRepository, clientRepository, campaignRepository, addressRepository, resourceHelper, environmentRepository, campaignDetailUseCase));
  }
}

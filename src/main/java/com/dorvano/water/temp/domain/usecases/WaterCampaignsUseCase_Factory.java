/*
 * Supplies WaterCampaignsUseCase objects to the dependency graph from a campaign repository, an
 * address repository, a client repository and a coroutine dispatcher. The dependencies match the
 * campaign detail use case, but they are wired into a different class. create() wraps the four
 * Providers, and get() resolves each once and passes them in constructor order to newInstance().
 * Every get() returns a new use case.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding; the qualifier entry records that one dependency is bound under a named
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterCampaignsUseCase_Factory implements Factory<WaterCampaignsUseCase> {
  public final Provider<WaterCampaignRepository> campaignRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterCampaignsUseCase_Factory(
      Provider<WaterCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterCampaignsUseCase get() {
    // Each call resolves all four providers again, so the use case receives whatever instances
    // their bindings produce at that moment.
    return newInstance(campaignRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterCampaignsUseCase_Factory create(
      Provider<WaterCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterCampaignsUseCase_Factory(campaignRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, in the constructor's positional order.
   */
  public static WaterCampaignsUseCase newInstance(WaterCampaignRepository campaignRepository,
      AddressRepository addressRepository, ClientRepository clientRepository,
      CoroutineDispatcher dispatcher) {
    return new WaterCampaignsUseCase(campaignRepository, addressRepository, clientRepository, dispatcher);
  }
}

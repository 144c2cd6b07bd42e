/*
 * Supplies WaterCampaignDetailUseCase objects to the dependency graph, built from a campaign
 * repository, an address repository, a client repository and a coroutine dispatcher. create()
 * stores the four Providers in a new factory. get() resolves each of them once, in constructor
 * order, and passes the results to newInstance(), which calls the use case constructor. No
 * instance is kept here, so each get() gives a new use case.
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
 * The binding has no scope, and the recorded qualifier means one injected dependency is matched by
 * that qualifier and not by its type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterCampaignDetailUseCase_Factory implements Factory<WaterCampaignDetailUseCase> {
  public final Provider<WaterCampaignRepository> campaignRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterCampaignDetailUseCase_Factory(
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
  public WaterCampaignDetailUseCase get() {
    // Order of resolution follows the constructor: campaign repository, address repository, client
    // repository, then dispatcher.
    return newInstance(campaignRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterCampaignDetailUseCase_Factory create(
      Provider<WaterCampaignRepository> campaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterCampaignDetailUseCase_Factory(campaignRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, dispatcherProvider);
  }

  /**
   * Arguments are positional and go to the constructor unchanged; calling this directly builds a
   * use case without the graph.
   */
  public static WaterCampaignDetailUseCase newInstance(WaterCampaignRepository campaignRepository,
      AddressRepository addressRepository, ClientRepository clientRepository,
      CoroutineDispatcher dispatcher) {
    return new WaterCampaignDetailUseCase(campaignRepository, addressRepository, clientRepository, dispatcher);
  }
}

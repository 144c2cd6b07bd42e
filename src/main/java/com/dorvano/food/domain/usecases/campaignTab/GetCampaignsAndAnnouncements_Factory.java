/*
 * Builds GetCampaignsAndAnnouncements instances for the dependency-injection graph from four
 * providers: a campaign tab repository, an address repository, a client repository and a coroutine
 * dispatcher. The constructor and create store the providers in final fields. Each get() takes one
 * value from every provider and passes them through newInstance to the use case constructor. No
 * result is cached, so every get() returns a new use case.
 */
package com.dorvano.food.domain.usecases.campaignTab;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.food.repository.GetirFoodCampaignTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records the qualifier on the dispatcher dependency, so the binding
 * registered under that qualifier is injected, not an unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetCampaignsAndAnnouncements_Factory implements Factory<GetCampaignsAndAnnouncements> {
  // Set once in the constructor, which does not reject null, so a null provider fails with a
  // NullPointerException only when get() calls it.
  public final Provider<GetirFoodCampaignTabRepository> campaignTabRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCampaignsAndAnnouncements_Factory(
      Provider<GetirFoodCampaignTabRepository> campaignTabRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.campaignTabRepositoryProvider = campaignTabRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCampaignsAndAnnouncements get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order on each call.
    return newInstance(campaignTabRepositoryProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCampaignsAndAnnouncements_Factory create(
      Provider<GetirFoodCampaignTabRepository> campaignTabRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCampaignsAndAnnouncements_Factory(campaignTabRepositoryProvider, addressRepositoryProvider, clientRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case from dependencies the caller already holds, with no providers involved.
  public static GetCampaignsAndAnnouncements newInstance(
      GetirFoodCampaignTabRepository campaignTabRepository, AddressRepository addressRepository,
      ClientRepository clientRepository, CoroutineDispatcher dispatcher) {
    return new GetCampaignsAndAnnouncements(campaignTabRepository, addressRepository, clientRepository, dispatcher);
  }
}

/*
 * Turns a module instance and seven providers into an ArtisanCampaignInteractorInput. The
 * constructor or create stores them, and get() resolves each provider in declared order. It hands
 * the values to the static provideInteractor, which delegates to the module and rejects a null
 * result. One field order runs through the constructor, create, get() and both provideInteractor
 * signatures, so a dependency that is added or reordered must be changed in all of them together.
 */
package com.dorvano.getirartisan.feature.promodetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the campaign interactor by passing resolved dependencies to
 * ArtisanCampaignModule.provideInteractor. The ActivityScoped metadata marks the binding as one
 * per activity, but this factory caches nothing, so every get() runs the module method again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanCampaignModule_ProvideInteractorFactory implements Factory<ArtisanCampaignInteractorInput> {
  /**
   * Held as an object rather than a provider because the module's provideInteractor is an instance
   * method. A null module only fails when get() first runs, not at construction.
   */
  public final ArtisanCampaignModule module;

  /**
   * This provider yields the presenter side that the interactor is built with. It comes first
   * after the module in every parameter list.
   */
  public final Provider<ArtisanCampaignInteractorOutput> interactorOutputProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ArtisanCampaignRepository> artisanCampaignRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  /**
   * Only stores references. No provider is called here, so no dependency is created until get()
   * runs.
   */
  public ArtisanCampaignModule_ProvideInteractorFactory(ArtisanCampaignModule module,
      Provider<ArtisanCampaignInteractorOutput> interactorOutputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ArtisanCampaignRepository> artisanCampaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.interactorOutputProvider = interactorOutputProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.artisanCampaignRepositoryProvider = artisanCampaignRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  /**
   * All seven providers are resolved on every call. The interactor is constructed with an
   * ArtisanCampaignInteractorOutput, so getting an interactor also pulls a presenter from
   * interactorOutputProvider.
   */
  @Override
  public ArtisanCampaignInteractorInput get() {
    // The providers are called left to right as Java evaluates arguments, interactor output first
    // and environment repository last. An exception from any of them stops the call before the
    // module method runs.
    return provideInteractor(module, interactorOutputProvider.get(), configurationRepositoryProvider.get(), paymentRepositoryProvider.get(), clientRepositoryProvider.get(), artisanCampaignRepositoryProvider.get(), addressRepositoryProvider.get(), environmentRepositoryProvider.get());
  }

  /**
   * Static entry point taking the same eight arguments in the same order as the constructor. It
   * adds no checks of its own.
   */
  public static ArtisanCampaignModule_ProvideInteractorFactory create(
      ArtisanCampaignModule module,
      Provider<ArtisanCampaignInteractorOutput> interactorOutputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ArtisanCampaignRepository> artisanCampaignRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new ArtisanCampaignModule_ProvideInteractorFactory(module, interactorOutputProvider, configurationRepositoryProvider, paymentRepositoryProvider, clientRepositoryProvider, artisanCampaignRepositoryProvider, addressRepositoryProvider, environmentRepositoryProvider);
  }

  /**
   * This static form serves callers that already hold resolved dependencies. The module instance
   * supplies the construction logic, and its result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static ArtisanCampaignInteractorInput provideInteractor(
      ArtisanCampaignModule instance, ArtisanCampaignInteractorOutput interactorOutput,
      ConfigurationRepository configurationRepository, PaymentRepository paymentRepository,
      ClientRepository clientRepository,
      ArtisanCampaignRepository artisanCampaignRepository, AddressRepository addressRepository,
      EnvironmentRepository environmentRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the consumer. The arguments are forwarded in the same order this
    // method receives them.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactorOutput, configurationRepository, paymentRepository, clientRepository, artisanCampaignRepository, addressRepository, environmentRepository));
  }
}

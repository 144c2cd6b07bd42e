/*
 * Builds ArtisanSelectPromoPopUpInteractorInput objects from a module instance and seven
 * providers. The constructor or create only stores them, and get() resolves each provider and
 * forwards the values to the static provideInteractor. That method calls the module and rejects a
 * null result. The parameter order is shared by the constructor, create, get() and both
 * provideInteractor signatures, so a dependency that is added or moved must be changed in each.
 */
package com.dorvano.getirartisan.feature.promoselection;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded here. This factory never caches, so every get() builds a new
 * interactor, and reuse within one activity depends on the component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSelectPromoPopUpModule_ProvideInteractorFactory implements Factory<ArtisanSelectPromoPopUpInteractorInput> {
  /**
   * Kept as an instance because provideInteractor is invoked on it. A null module would only fail
   * when get() first runs, not at construction.
   */
  public final ArtisanSelectPromoPopUpModule module;

  /**
   * Supplies the output side that the interactor is built with. It is the first argument after the
   * module everywhere, matching the module method's first parameter.
   */
  public final Provider<ArtisanSelectPromoPopUpInteractorOutput> outputProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ArtisanCampaignRepository> campaignRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Last in each parameter list. A dependency added after it must also be appended at the end of
   * get(), create and both provideInteractor calls.
   */
  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  /**
   * Only assigns fields. No provider is called until get(), so building the factory creates none
   * of the dependencies.
   */
  public ArtisanSelectPromoPopUpModule_ProvideInteractorFactory(
      ArtisanSelectPromoPopUpModule module,
      Provider<ArtisanSelectPromoPopUpInteractorOutput> outputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ArtisanCampaignRepository> campaignRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
  }

  /**
   * Provider calls run left to right as Java evaluates arguments. An exception from the output
   * provider therefore stops the call before any repository is resolved.
   */
  @Override
  public ArtisanSelectPromoPopUpInteractorInput get() {
    // The output provider yields the presenter, so each call builds or fetches the presenter
    // before the interactor that depends on it. All seven providers are resolved eagerly, even if
    // the module ignores some.
    return provideInteractor(module, outputProvider.get(), configurationRepositoryProvider.get(), campaignRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), loggerProvider.get(), notificationSettingsHelperProvider.get());
  }

  /**
   * Argument order mirrors the constructor: module first, then the seven providers.
   */
  public static ArtisanSelectPromoPopUpModule_ProvideInteractorFactory create(
      ArtisanSelectPromoPopUpModule module,
      Provider<ArtisanSelectPromoPopUpInteractorOutput> outputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ArtisanCampaignRepository> campaignRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider) {
    // Passes its arguments straight through with no null checks. A null provider surfaces only as
    // a NullPointerException inside get().
    return new ArtisanSelectPromoPopUpModule_ProvideInteractorFactory(module, outputProvider, configurationRepositoryProvider, campaignRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, loggerProvider, notificationSettingsHelperProvider);
  }

  /**
   * Static form for callers that already hold the instances. The module method's result is
   * returned through Preconditions.checkNotNullFromProvides.
   */
  public static ArtisanSelectPromoPopUpInteractorInput provideInteractor(
      ArtisanSelectPromoPopUpModule instance, ArtisanSelectPromoPopUpInteractorOutput output,
      ConfigurationRepository configurationRepository,
      ArtisanCampaignRepository campaignRepository, ClientRepository clientRepository,
      AddressRepository addressRepository, Logger logger,
      NotificationSettingsHelper notificationSettingsHelper) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    // The other arguments go through unchanged, in the order the module method declares.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(output, configurationRepository, campaignRepository, clientRepository, addressRepository, logger, notificationSettingsHelper));
  }
}

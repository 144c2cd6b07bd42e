/*
 * Builds TaxiOnboardingSharedViewModel instances for Dagger in two stages. First the constructor
 * receives the feature-toggle use case, then six base view-model fields are set through
 * TaxiBaseViewModel_MembersInjector. Every get() call asks each provider for a value again, so
 * whether instances are shared depends on how those providers are bound. The constructor and
 * create only store the providers, while newInstance is the bare constructor call that takes no
 * providers.
 */
package com.dorvano.getirtaxi.feature.onboarding;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.redesignfeaturetoggle.GetRedesignFeatureToggleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiOnboardingSharedViewModel_Factory implements Factory<TaxiOnboardingSharedViewModel> {
  /**
   * This is the only dependency passed to the view-model constructor; the other six are set as
   * fields after construction.
   */
  public final Provider<GetRedesignFeatureToggleUseCase> getRedesignFeatureToggleUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiOnboardingSharedViewModel_Factory(
      Provider<GetRedesignFeatureToggleUseCase> getRedesignFeatureToggleUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.getRedesignFeatureToggleUseCaseProvider = getRedesignFeatureToggleUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TaxiOnboardingSharedViewModel get() {
    // Construction comes first because field injection needs an existing instance to set values
    // on.
    TaxiOnboardingSharedViewModel instance = newInstance(getRedesignFeatureToggleUseCaseProvider.get());
    // Each setter calls its provider's get() at this point, so an exception from any provider
    // propagates and no instance is returned.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Reached only after all six base fields have been set on the new instance.
    return instance;
  }

  /**
   * Static entry point that builds the factory from providers by forwarding them unchanged to the
   * constructor.
   */
  public static TaxiOnboardingSharedViewModel_Factory create(
      Provider<GetRedesignFeatureToggleUseCase> getRedesignFeatureToggleUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiOnboardingSharedViewModel_Factory(getRedesignFeatureToggleUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Calls the constructor alone and sets no base fields; a caller using it gets an instance whose
   * injected fields are still unset.
   */
  public static TaxiOnboardingSharedViewModel newInstance(
      GetRedesignFeatureToggleUseCase getRedesignFeatureToggleUseCase) {
    return new TaxiOnboardingSharedViewModel(getRedesignFeatureToggleUseCase);
  }
}

/*
 * Builds TaxiSearchingSharedViewModel for Dagger in two steps. The constructor takes only the
 * taxi-searching use case; then six dependencies declared by the base view model are written into
 * fields through TaxiBaseViewModel_MembersInjector. Each get call asks every one of the seven
 * providers again and constructs a new view model. create wires the providers into a factory,
 * while newInstance is the bare constructor call with no field injection.
 */
package com.dorvano.getirtaxi.feature.taxisearch;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.taxisearching.TaxiSearchingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiSearchingSharedViewModel_Factory implements Factory<TaxiSearchingSharedViewModel> {
  /**
   * Only this provider feeds the constructor; the remaining six feed field injection after
   * construction.
   */
  public final Provider<TaxiSearchingUseCase> taxiSearchingUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiSearchingSharedViewModel_Factory(
      Provider<TaxiSearchingUseCase> taxiSearchingUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.taxiSearchingUseCaseProvider = taxiSearchingUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TaxiSearchingSharedViewModel get() {
    // The six base fields are written only after the constructor returns, so the view model's
    // constructor and field initializers cannot rely on them.
    TaxiSearchingSharedViewModel instance = newInstance(taxiSearchingUseCaseProvider.get());
    // Each of these six providers is asked exactly once per view model built, in the order of the
    // provider list.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  public static TaxiSearchingSharedViewModel_Factory create(
      Provider<TaxiSearchingUseCase> taxiSearchingUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiSearchingSharedViewModel_Factory(taxiSearchingUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Returns a view model that still lacks the six base fields that get writes afterwards.
   */
  public static TaxiSearchingSharedViewModel newInstance(
      TaxiSearchingUseCase taxiSearchingUseCase) {
    return new TaxiSearchingSharedViewModel(taxiSearchingUseCase);
  }
}

/*
 * Builds TaxiPreviousTripHistoryTripDetailViewModel instances for the view-model component.
 * Dependencies arrive in two ways: the GetTripDetailUseCase goes into the constructor through
 * newInstance, and the six base view model dependencies are set afterwards as fields via
 * TaxiBaseViewModel_MembersInjector. No scope is declared, so each get() call builds a new view
 * model and reads every one of the seven providers once.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.detail.GetTripDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiPreviousTripHistoryTripDetailViewModel_Factory implements Factory<TaxiPreviousTripHistoryTripDetailViewModel> {
  /**
   * Only this provider feeds the constructor; the other six feed field setters after construction.
   */
  public final Provider<GetTripDetailUseCase> getTripDetailUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Providers are stored unresolved; the use case comes first, matching newInstance's single
   * parameter, followed by the six base-class ones.
   */
  public TaxiPreviousTripHistoryTripDetailViewModel_Factory(
      Provider<GetTripDetailUseCase> getTripDetailUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.getTripDetailUseCaseProvider = getTripDetailUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TaxiPreviousTripHistoryTripDetailViewModel get() {
    // The use case is resolved before the others because the view model cannot be built without
    // it; the base-class fields are still unset while its constructor runs.
    TaxiPreviousTripHistoryTripDetailViewModel instance = newInstance(getTripDetailUseCaseProvider.get());
    // Each setter call reads one provider and writes one base field; after all six, the instance
    // is complete.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Trace for one get(): seven provider reads, one constructor call, six setter calls, and one
    // returned instance that the factory does not keep.
    return instance;
  }

  /**
   * Static creator that only stores the seven providers; none is resolved until get().
   */
  public static TaxiPreviousTripHistoryTripDetailViewModel_Factory create(
      Provider<GetTripDetailUseCase> getTripDetailUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiPreviousTripHistoryTripDetailViewModel_Factory(getTripDetailUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Constructs with an already resolved use case, so construction can be done without any
   * providers.
   */
  public static TaxiPreviousTripHistoryTripDetailViewModel newInstance(
      GetTripDetailUseCase getTripDetailUseCase) {
    return new TaxiPreviousTripHistoryTripDetailViewModel(getTripDetailUseCase);
  }
}

/*
 * Builds MyDonationsViewModel for Dagger. get calls the constructor with a PastDonationsUseCase
 * and then sets the six base view-model members through TaxiBaseViewModel_MembersInjector. All
 * dependencies arrive as providers stored at construction, so values are resolved only when get
 * runs, once per call. The static create and newInstance let callers build the factory or the view
 * model without an existing factory instance.
 */
package com.dorvano.getirtaxi.feature.profiletab.mydonations;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.donation.PastDonationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDonationsViewModel_Factory implements Factory<MyDonationsViewModel> {
  /**
   * The sole constructor argument of the view model; the other six providers serve the base-class
   * members that are set after construction.
   */
  public final Provider<PastDonationsUseCase> pastDonationsUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MyDonationsViewModel_Factory(Provider<PastDonationsUseCase> pastDonationsUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.pastDonationsUseCaseProvider = pastDonationsUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MyDonationsViewModel get() {
    // Construction must come first because the member helpers need an existing instance to write
    // into.
    MyDonationsViewModel instance = newInstance(pastDonationsUseCaseProvider.get());
    // These six steps match MyDonationsViewModel_MembersInjector.injectMembers in content and
    // order, so a view model from this factory ends up in the same state as one that is
    // constructed and then member-injected. Each provider is asked again on every call, so two
    // results may or may not share repositories depending on their bindings.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Returned only after all six members are set; if any provider throws, the partly filled
    // instance is dropped and never handed out.
    return instance;
  }

  public static MyDonationsViewModel_Factory create(
      Provider<PastDonationsUseCase> pastDonationsUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MyDonationsViewModel_Factory(pastDonationsUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Bypasses the providers and passes only the constructor dependency, so a view model made here
   * lacks the six base members until something injects them.
   */
  public static MyDonationsViewModel newInstance(PastDonationsUseCase pastDonationsUseCase) {
    return new MyDonationsViewModel(pastDonationsUseCase);
  }
}

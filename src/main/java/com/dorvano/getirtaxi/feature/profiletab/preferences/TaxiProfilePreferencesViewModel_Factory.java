/*
 * Builds TaxiProfilePreferencesViewModel instances for Dagger. Each get() call first constructs
 * the view model from the two profile-preference use cases, then sets six base view model members
 * (client, configuration, key-value store, environment, address and analytics) through
 * TaxiBaseViewModel_MembersInjector. The factory holds only providers and resolves every
 * dependency anew on each get(), so whether instances are shared depends on the providers passed
 * to create().
 */
package com.dorvano.getirtaxi.feature.profiletab.preferences;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.GetProfilePreferencesFromRemoteUseCase;
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.UpdateProfilePreferencesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiProfilePreferencesViewModel_Factory implements Factory<TaxiProfilePreferencesViewModel> {
  /**
   * Providers, not resolved values, are stored, so nothing is created until get() runs.
   */
  public final Provider<GetProfilePreferencesFromRemoteUseCase> getProfilePreferencesFromRemoteUseCaseProvider;

  public final Provider<UpdateProfilePreferencesUseCase> updateProfilePreferencesUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Constructor arguments are stored in the same order create() passes them; the two use cases
   * come first because they feed the view model constructor.
   */
  public TaxiProfilePreferencesViewModel_Factory(
      Provider<GetProfilePreferencesFromRemoteUseCase> getProfilePreferencesFromRemoteUseCaseProvider,
      Provider<UpdateProfilePreferencesUseCase> updateProfilePreferencesUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.getProfilePreferencesFromRemoteUseCaseProvider = getProfilePreferencesFromRemoteUseCaseProvider;
    this.updateProfilePreferencesUseCaseProvider = updateProfilePreferencesUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TaxiProfilePreferencesViewModel get() {
    // Only the two use cases go to the constructor; the remaining six dependencies are set on the
    // finished object by the calls below.
    TaxiProfilePreferencesViewModel instance = newInstance(getProfilePreferencesFromRemoteUseCaseProvider.get(), updateProfilePreferencesUseCaseProvider.get());
    // These six injections match TaxiProfilePreferencesViewModel_MembersInjector.injectMembers
    // call for call, so both paths leave the base members in the same state.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    // Analytics is set last; each provider's get() runs once per view model built here.
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The returned instance has all eight dependencies applied, unlike one from newInstance.
    return instance;
  }

  /**
   * Static entry point for generated component code; it only wraps the providers and resolves none
   * of them.
   */
  public static TaxiProfilePreferencesViewModel_Factory create(
      Provider<GetProfilePreferencesFromRemoteUseCase> getProfilePreferencesFromRemoteUseCaseProvider,
      Provider<UpdateProfilePreferencesUseCase> updateProfilePreferencesUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiProfilePreferencesViewModel_Factory(getProfilePreferencesFromRemoteUseCaseProvider, updateProfilePreferencesUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Builds the view model with only its constructor arguments; a caller using this path must apply
   * the base members itself, for example through the members injector.
   */
  public static TaxiProfilePreferencesViewModel newInstance(
      GetProfilePreferencesFromRemoteUseCase getProfilePreferencesFromRemoteUseCase,
      UpdateProfilePreferencesUseCase updateProfilePreferencesUseCase) {
    return new TaxiProfilePreferencesViewModel(getProfilePreferencesFromRemoteUseCase, updateProfilePreferencesUseCase);
  }
}

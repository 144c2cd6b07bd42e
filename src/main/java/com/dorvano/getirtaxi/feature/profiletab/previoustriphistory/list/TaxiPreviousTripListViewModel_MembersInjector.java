/*
 * Sets the six TaxiBaseViewModel dependencies on an already constructed
 * TaxiPreviousTripListViewModel. It draws one value from each stored Provider and passes it to the
 * matching static setter in TaxiBaseViewModel_MembersInjector. It does not touch
 * GetPreviousTripHistoryUseCase, which reaches the view model only through its constructor in
 * TaxiPreviousTripListViewModel_Factory. The setter sequence here is the same one that factory
 * runs after construction.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TaxiPreviousTripListViewModel_MembersInjector implements MembersInjector<TaxiPreviousTripListViewModel> {
    /**
     * The providers are stored once by the constructor and resolved only inside injectMembers. One
     * injector can be reused across instances, and each instance gets whatever its providers
     * return at that moment.
     */
    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public TaxiPreviousTripListViewModel_MembersInjector(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    /**
     * Convenience wrapper over the constructor with the same argument order. Each Provider has a
     * distinct type parameter, so misordered arguments fail to compile.
     */
    public static MembersInjector<TaxiPreviousTripListViewModel> create(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new TaxiPreviousTripListViewModel_MembersInjector(
            clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * Provider values are fetched one at a time in field order. An exception from any provider
     * stops the sequence and leaves the later dependencies unset on the instance. The instance is
     * never created here, so the caller must pass one that already exists.
     */
    @Override
    public void injectMembers(TaxiPreviousTripListViewModel instance) {
        TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }
}

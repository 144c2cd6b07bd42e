/*
 * Sets the six base-class fields of an already constructed TaxiHomeViewModel for Dagger. Each
 * injectMembers call asks its providers for values and hands them, one by one, to the static
 * setters of TaxiBaseViewModel_MembersInjector. The class constructs nothing itself, and create
 * only wraps the six providers.
 */
package com.dorvano.getirtaxi.feature.home;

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

/**
 * Adds no fields of its own to inject. Its whole job is forwarding to the base-class setters,
 * which is why it holds only the six base providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class TaxiHomeViewModel_MembersInjector implements MembersInjector<TaxiHomeViewModel> {
    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    /**
     * Stores the providers without resolving them, so values are fetched anew on every
     * injectMembers call rather than once here.
     */
    public TaxiHomeViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    /**
     * Performs the same six calls, in the same order, as the tail of
     * TaxiHomeViewModel_Factory.get(). Running it on an instance that was already injected sets
     * each field again with fresh provider values.
     */
    @Override
    public void injectMembers(TaxiHomeViewModel instance) {
        TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector and not on this
     * concrete class. The providers are passed through unchecked.
     */
    public static MembersInjector<TaxiHomeViewModel> create(Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new TaxiHomeViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
    }
}

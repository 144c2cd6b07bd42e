/*
 * Creates CommunicationRepositoryProvider objects for Dagger from seven dependencies: client,
 * configuration, key-value store, address, resource, analytics and environment. The factory keeps
 * one Provider per constructor argument. get() asks each provider for a value and passes the
 * results to newInstance, which calls the constructor. create() wires the providers into a
 * factory, and newInstance() lets a caller that already holds the seven objects build the target
 * directly.
 */
package com.dorvano.features.communication.ui.base;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationRepositoryProvider_Factory implements Factory<CommunicationRepositoryProvider> {
    /**
     * The seven provider fields are read only in get(), so storing them resolves nothing and each
     * dependency is first fetched when get() runs.
     */
    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public CommunicationRepositoryProvider_Factory(Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<ResourceHelper> resourceHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
    }

    @Override
    public CommunicationRepositoryProvider get() {
        // Resolves the providers in constructor-argument order, from the client repository to the
        // environment repository; if one throws, the later ones are never asked and nothing is
        // built.
        return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), addressRepositoryProvider.get(), resourceHelperProvider.get(), analyticsHelperProvider.get(), environmentRepositoryProvider.get())
               ;
    }

    public static CommunicationRepositoryProvider_Factory create(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<ResourceHelper> resourceHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider) {
        // Arguments follow the constructor order, and each provider has a different type, so a
        // swapped pair fails to compile.
        return new CommunicationRepositoryProvider_Factory(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, addressRepositoryProvider, resourceHelperProvider, analyticsHelperProvider, environmentRepositoryProvider);
    }

    public static CommunicationRepositoryProvider newInstance(ClientRepository clientRepository,
            ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore,
            AddressRepository addressRepository, ResourceHelper resourceHelper,
            AnalyticsHelper analyticsHelper, EnvironmentRepository environmentRepository) {
        // No null checks happen here, so a null dependency reaches the
        // CommunicationRepositoryProvider constructor unchanged.
        return new CommunicationRepositoryProvider(clientRepository, configurationRepository, keyValueDataStore, addressRepository, resourceHelper, analyticsHelper, environmentRepository);
    }
}

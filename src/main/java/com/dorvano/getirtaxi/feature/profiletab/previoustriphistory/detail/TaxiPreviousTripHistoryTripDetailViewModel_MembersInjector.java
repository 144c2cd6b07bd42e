/*
 * Fills in the six base-class dependencies of a TaxiPreviousTripHistoryTripDetailViewModel that
 * already exists. It pulls one value from each stored Provider and hands it to the matching static
 * setter on TaxiBaseViewModel_MembersInjector. The constructor and create only store the
 * providers, and nothing is resolved until injectMembers runs. Each call to injectMembers
 * therefore asks every provider again.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail;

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
public final class TaxiPreviousTripHistoryTripDetailViewModel_MembersInjector implements MembersInjector<TaxiPreviousTripHistoryTripDetailViewModel> {
    /**
     * The six providers are public final and assigned once in the constructor, and injectMembers
     * reads them. Keeping providers instead of values defers each lookup to the moment an instance
     * is injected.
     */
    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public TaxiPreviousTripHistoryTripDetailViewModel_MembersInjector(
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
     * Static entry point that only wraps the constructor, with the same argument order. Swapping
     * two arguments fails to compile because every Provider has a different type parameter.
     */
    public static MembersInjector<TaxiPreviousTripHistoryTripDetailViewModel> create(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new TaxiPreviousTripHistoryTripDetailViewModel_MembersInjector(
            clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * Each setter receives provider.get() at call time, and the six calls run in field order. If
     * one provider throws, the earlier dependencies are already set on the instance and the later
     * ones are not. The instance must already be constructed, because this method never creates
     * one.
     */
    @Override
    public void injectMembers(TaxiPreviousTripHistoryTripDetailViewModel instance) {
        TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    }
}

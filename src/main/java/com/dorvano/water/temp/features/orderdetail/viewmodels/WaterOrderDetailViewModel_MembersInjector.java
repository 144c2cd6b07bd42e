/*
 * Sets the six base-class dependencies on an already built WaterOrderDetailViewModel. On every
 * injectMembers call it draws each value from its Provider and passes it to
 * BaseWaterViewModel_MembersInjector. It repeats the member steps of
 * WaterOrderDetailViewModel_Factory.get but neither constructs the view model nor touches its use
 * cases.
 */
package com.dorvano.water.temp.features.orderdetail.viewmodels;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WaterOrderDetailViewModel_MembersInjector implements MembersInjector<WaterOrderDetailViewModel> {
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Takes the same six providers in the same order as the member part of
     * WaterOrderDetailViewModel_Factory's constructor.
     */
    public WaterOrderDetailViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<ResourceHelper> resourceHelperProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    /**
     * Returns a new injector per call, typed as the MembersInjector interface.
     */
    public static MembersInjector<WaterOrderDetailViewModel> create(Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<ResourceHelper> resourceHelperProvider) {
        return new WaterOrderDetailViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
    }

    @Override
    public void injectMembers(WaterOrderDetailViewModel instance) {
        // Each call queries every provider again. Injecting the same instance twice may therefore
        // replace its members with new objects, unless the providers are scoped to return the same
        // value.
        BaseWaterViewModel_MembersInjector.injectClientRepository(instance, this.clientRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectConfigurationRepository(instance, this.configurationRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(instance, this.keyValueDataStoreProvider.get());
        BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(instance, this.analyticsHelperProvider.get());
        BaseWaterViewModel_MembersInjector.injectAddressRepository(instance, this.addressRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectResourceHelper(instance, this.resourceHelperProvider.get());
    }
}

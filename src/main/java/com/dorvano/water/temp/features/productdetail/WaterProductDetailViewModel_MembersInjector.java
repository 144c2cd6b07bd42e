/*
 * Sets the six base view-model fields on an already constructed WaterProductDetailViewModel. Its
 * providers are resolved only inside injectMembers, one get() per field, and each value is written
 * through BaseWaterViewModel_MembersInjector. It performs the same six writes, in the same order,
 * as WaterProductDetailViewModel_Factory.get(). This lets instances built another way, such as
 * through the factory's static newInstance(), end up with the same base fields set.
 */
package com.dorvano.water.temp.features.productdetail;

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

@QualifierMetadata
@DaggerGenerated
public final class WaterProductDetailViewModel_MembersInjector implements MembersInjector<WaterProductDetailViewModel> {
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Argument order is client repository, configuration repository, key-value store, analytics
     * helper, address repository, then resource helper. This differs from the alphabetical field
     * order above, and create() passes arguments straight through in this order.
     */
    public WaterProductDetailViewModel_MembersInjector(Provider<ClientRepository> provider, Provider<ConfigurationRepository> provider2, Provider<KeyValueDataStore> provider3, Provider<AnalyticsHelper> provider4, Provider<AddressRepository> provider5, Provider<ResourceHelper> provider6) {
        this.clientRepositoryProvider = provider;
        this.configurationRepositoryProvider = provider2;
        this.keyValueDataStoreProvider = provider3;
        this.analyticsHelperProvider = provider4;
        this.addressRepositoryProvider = provider5;
        this.resourceHelperProvider = provider6;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WaterProductDetailViewModel waterProductDetailViewModel) {
        BaseWaterViewModel_MembersInjector.injectClientRepository(waterProductDetailViewModel, this.clientRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectConfigurationRepository(waterProductDetailViewModel, this.configurationRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(waterProductDetailViewModel, this.keyValueDataStoreProvider.get());
        BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(waterProductDetailViewModel, this.analyticsHelperProvider.get());
        BaseWaterViewModel_MembersInjector.injectAddressRepository(waterProductDetailViewModel, this.addressRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectResourceHelper(waterProductDetailViewModel, this.resourceHelperProvider.get());
    }

    /**
     * Returns a new injector on every call, typed as the MembersInjector interface.
     */
    public static MembersInjector<WaterProductDetailViewModel> create(Provider<ClientRepository> provider, Provider<ConfigurationRepository> provider2, Provider<KeyValueDataStore> provider3, Provider<AnalyticsHelper> provider4, Provider<AddressRepository> provider5, Provider<ResourceHelper> provider6) {
        return new WaterProductDetailViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }
}

/*
 * Builds WaterOrderDetailViewModel instances for Dagger, holding one Provider per dependency.
 * get() constructs the view model from its four use cases, then sets six base-class members
 * through BaseWaterViewModel_MembersInjector. Every provider is queried on each get(), so whether
 * dependencies are shared between view models depends on how those providers are scoped. create
 * builds the factory; newInstance builds a bare view model with no members set.
 */
package com.dorvano.water.temp.features.orderdetail.viewmodels;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;
import com.dorvano.water.temp.domain.usecases.WaterInvoiceUrlUseCase;
import com.dorvano.water.temp.domain.usecases.WaterOrderDetailUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRemovePreviousOrderUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRepeatLastOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterOrderDetailViewModel_Factory implements Factory<WaterOrderDetailViewModel> {
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<WaterOrderDetailUseCase> detailUseCaseProvider;
    public final Provider<WaterInvoiceUrlUseCase> invoiceUrlUseCaseProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<WaterRemovePreviousOrderUseCase> removePreviousOrderUseCaseProvider;
    public final Provider<WaterRepeatLastOrderUseCase> repeatLastOrderUseCaseProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Parameter order is four use cases followed by six member dependencies. It matches create,
     * which passes arguments straight through.
     */
    public WaterOrderDetailViewModel_Factory(Provider<WaterOrderDetailUseCase> detailUseCaseProvider, Provider<WaterRemovePreviousOrderUseCase> removePreviousOrderUseCaseProvider, Provider<WaterRepeatLastOrderUseCase> repeatLastOrderUseCaseProvider, Provider<WaterInvoiceUrlUseCase> invoiceUrlUseCaseProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<ResourceHelper> resourceHelperProvider) {
        this.detailUseCaseProvider = detailUseCaseProvider;
        this.removePreviousOrderUseCaseProvider = removePreviousOrderUseCaseProvider;
        this.repeatLastOrderUseCaseProvider = repeatLastOrderUseCaseProvider;
        this.invoiceUrlUseCaseProvider = invoiceUrlUseCaseProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    @Override
    public WaterOrderDetailViewModel get() {
        // Each get() makes a new view model through newInstance, so no instance is cached here.
        // Construction must come first because the member setters below need an existing object.
        WaterOrderDetailViewModel waterOrderDetailViewModel = newInstance(this.detailUseCaseProvider.get(), this.removePreviousOrderUseCaseProvider.get(), this.repeatLastOrderUseCaseProvider.get(), this.invoiceUrlUseCaseProvider.get());
        // Members are set only after the constructor returns. The view model's constructor
        // therefore cannot rely on any of these six values having been set by this factory.
        BaseWaterViewModel_MembersInjector.injectClientRepository(waterOrderDetailViewModel, this.clientRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectConfigurationRepository(waterOrderDetailViewModel, this.configurationRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(waterOrderDetailViewModel, this.keyValueDataStoreProvider.get());
        BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(waterOrderDetailViewModel, this.analyticsHelperProvider.get());
        BaseWaterViewModel_MembersInjector.injectAddressRepository(waterOrderDetailViewModel, this.addressRepositoryProvider.get());
        // ResourceHelper is set last. Members follow the same order as in
        // WaterOrderDetailViewModel_MembersInjector: client, configuration, key-value store,
        // analytics, address, resource.
        BaseWaterViewModel_MembersInjector.injectResourceHelper(waterOrderDetailViewModel, this.resourceHelperProvider.get());
        return waterOrderDetailViewModel;
    }

    /**
     * Wraps the constructor with no caching, so each call returns a separate factory holding the
     * given providers.
     */
    public static WaterOrderDetailViewModel_Factory create(Provider<WaterOrderDetailUseCase> detailUseCaseProvider, Provider<WaterRemovePreviousOrderUseCase> removePreviousOrderUseCaseProvider, Provider<WaterRepeatLastOrderUseCase> repeatLastOrderUseCaseProvider, Provider<WaterInvoiceUrlUseCase> invoiceUrlUseCaseProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<ResourceHelper> resourceHelperProvider) {
        return new WaterOrderDetailViewModel_Factory(detailUseCaseProvider, removePreviousOrderUseCaseProvider, repeatLastOrderUseCaseProvider, invoiceUrlUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
    }

    /**
     * Performs constructor injection only. A caller using this directly must set the six base
     * members itself, for example through WaterOrderDetailViewModel_MembersInjector.
     */
    public static WaterOrderDetailViewModel newInstance(WaterOrderDetailUseCase detailUseCase, WaterRemovePreviousOrderUseCase removePreviousOrderUseCase, WaterRepeatLastOrderUseCase repeatLastOrderUseCase, WaterInvoiceUrlUseCase invoiceUrlUseCase) {
        return new WaterOrderDetailViewModel(detailUseCase, removePreviousOrderUseCase, repeatLastOrderUseCase, invoiceUrlUseCase);
    }
}

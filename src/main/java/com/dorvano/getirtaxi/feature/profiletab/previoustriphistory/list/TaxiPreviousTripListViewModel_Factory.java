/*
 * Builds a TaxiPreviousTripListViewModel in two stages. First it passes
 * GetPreviousTripHistoryUseCase to the constructor, then it sets the six base-class dependencies
 * through TaxiBaseViewModel_MembersInjector. All seven providers are stored at construction and
 * only queried inside get, so every get call resolves them again and returns a new view model.
 * newInstance holds the bare constructor call, and create is a plain wrapper over the constructor.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.GetPreviousTripHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiPreviousTripListViewModel_Factory implements Factory<TaxiPreviousTripListViewModel> {
    /**
     * This is the only dependency passed to the view model's constructor. The other six providers
     * feed setters after the object exists.
     */
    public final Provider<GetPreviousTripHistoryUseCase> getPreviousTripHistoryUseCaseProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    /**
     * Parameter order matches create and the field list. The providers are stored here, not
     * resolved.
     */
    public TaxiPreviousTripListViewModel_Factory(
            Provider<GetPreviousTripHistoryUseCase> getPreviousTripHistoryUseCaseProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.getPreviousTripHistoryUseCaseProvider = getPreviousTripHistoryUseCaseProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public TaxiPreviousTripListViewModel get() {
        // Construction comes first because the setters need a live instance. The use case is
        // fetched once per get call.
        TaxiPreviousTripListViewModel instance = newInstance(getPreviousTripHistoryUseCaseProvider.get());
        // These six setter calls match, call for call, injectMembers in
        // TaxiPreviousTripListViewModel_MembersInjector. An instance built here therefore ends
        // with the same base fields set as one injected there.
        TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        // The view model is returned only after all six setters have run. If any provider throws
        // partway, get returns no instance.
        return instance;
    }

    public static TaxiPreviousTripListViewModel_Factory create(
            Provider<GetPreviousTripHistoryUseCase> getPreviousTripHistoryUseCaseProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new TaxiPreviousTripListViewModel_Factory(getPreviousTripHistoryUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * Plain constructor call with no field step. The base-class dependencies are not set by this
     * method.
     */
    public static TaxiPreviousTripListViewModel newInstance(GetPreviousTripHistoryUseCase getPreviousTripHistoryUseCase) {
        return new TaxiPreviousTripListViewModel(getPreviousTripHistoryUseCase);
    }
}

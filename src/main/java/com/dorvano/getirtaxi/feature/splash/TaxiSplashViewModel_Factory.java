/*
 * Creates TaxiSplashViewModel instances from nine providers. Only three values go to the
 * constructor through newInstance: the customer init use case, the save access info use case and a
 * resource helper. The other six are repository, data store and analytics dependencies, and get
 * assigns them afterwards through TaxiBaseViewModel_MembersInjector. Each get therefore returns a
 * view model with all its base members set. Code that calls newInstance directly gets one whose
 * base members are still unassigned.
 */
package com.dorvano.getirtaxi.feature.splash;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.home.CustomerInitUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.SaveAccessInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiSplashViewModel_Factory implements Factory<TaxiSplashViewModel> {
    /**
     * The first three providers feed the constructor; the remaining six feed member assignment
     * after construction.
     */
    public final Provider<CustomerInitUseCase> customerInitUseCaseProvider;

    public final Provider<SaveAccessInfoUseCase> saveAccessInfoUseCaseProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public TaxiSplashViewModel_Factory(Provider<CustomerInitUseCase> customerInitUseCaseProvider,
            Provider<SaveAccessInfoUseCase> saveAccessInfoUseCaseProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.customerInitUseCaseProvider = customerInitUseCaseProvider;
        this.saveAccessInfoUseCaseProvider = saveAccessInfoUseCaseProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public TaxiSplashViewModel get() {
        // Construction has to come first because member assignment needs an existing object; at
        // this point the base members are not yet set, so the constructor cannot rely on them.
        TaxiSplashViewModel newInstance = newInstance(customerInitUseCaseProvider.get(), saveAccessInfoUseCaseProvider.get(), resourceHelperProvider.get());
        // These six assignments match TaxiSplashViewModel_MembersInjector.injectMembers call for
        // call, so both paths leave the same base members set.
        TaxiBaseViewModel_MembersInjector.injectClientRepository(newInstance, clientRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(newInstance, configurationRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(newInstance, keyValueDataStoreProvider.get());
        TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(newInstance, environmentRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAddressRepository(newInstance, addressRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(newInstance, analyticsHelperProvider.get());
        // The view model is returned only after all six members are assigned, so a caller of get
        // never receives a partly injected instance.
        return newInstance;
    }

    /**
     * Static equivalent of the constructor, taking the nine providers in the same order.
     */
    public static TaxiSplashViewModel_Factory create(
            Provider<CustomerInitUseCase> customerInitUseCaseProvider,
            Provider<SaveAccessInfoUseCase> saveAccessInfoUseCaseProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new TaxiSplashViewModel_Factory(customerInitUseCaseProvider, saveAccessInfoUseCaseProvider, resourceHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * Calls only the constructor; a view model obtained here still needs injectMembers, or the six
     * injector calls in get, before its base members are set.
     */
    public static TaxiSplashViewModel newInstance(CustomerInitUseCase customerInitUseCase,
            SaveAccessInfoUseCase saveAccessInfoUseCase, ResourceHelper resourceHelper) {
        return new TaxiSplashViewModel(customerInitUseCase, saveAccessInfoUseCase, resourceHelper);
    }
}

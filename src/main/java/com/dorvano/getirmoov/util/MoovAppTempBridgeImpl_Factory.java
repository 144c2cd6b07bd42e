/*
 * Assembles a MoovAppTempBridgeImpl from twelve dependencies, covering repositories, key-value
 * storage, resources, language, logout, Lottie, customer support and an update scenario. The
 * factory holds one provider per dependency. get() resolves all twelve in a fixed order and
 * forwards them to newInstance, which calls the bridge's constructor in that same order. Nothing
 * is cached, so each get() builds a separate bridge and queries every provider again.
 */
package com.dorvano.getirmoov.util;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.common.util.helper.LottieHelper;
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LogoutHelper;
import com.dorvano.customersupport_api.CustomerSupportApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class MoovAppTempBridgeImpl_Factory implements Factory<MoovAppTempBridgeImpl> {
    /**
     * The provider fields are declared in the same order as the constructor parameters and the
     * bridge's constructor arguments. Keeping these lists aligned makes the positional hand-off in
     * get() and newInstance easy to check.
     */
    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Like every other dependency, the key-value store arrives as a provider, so the bridge
     * receives whatever instance that binding yields when get() runs.
     */
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<LogoutHelper> logoutHelperProvider;

    public final Provider<CommonHelper> commonHelperProvider;

    public final Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider;

    public final Provider<LanguageHelper> languageHelperProvider;

    public final Provider<LottieHelper> lottieHelperProvider;

    public final Provider<CustomerSupportApi> customerSupportApiProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get()
     * runs.
     */
    public MoovAppTempBridgeImpl_Factory(Provider<ClientRepository> clientRepositoryProvider,
                                         Provider<AddressRepository> addressRepositoryProvider,
                                         Provider<EnvironmentRepository> environmentRepositoryProvider,
                                         Provider<ConfigurationRepository> configurationRepositoryProvider,
                                         Provider<KeyValueDataStore> keyValueDataStoreProvider,
                                         Provider<ResourceHelper> resourceHelperProvider,
                                         Provider<LogoutHelper> logoutHelperProvider,
                                         Provider<CommonHelper> commonHelperProvider,
                                         Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
                                         Provider<LanguageHelper> languageHelperProvider, Provider<LottieHelper> lottieHelperProvider,
                                         Provider<CustomerSupportApi> customerSupportApiProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.logoutHelperProvider = logoutHelperProvider;
        this.commonHelperProvider = commonHelperProvider;
        this.gsmUpdateEnabledScenarioProvider = gsmUpdateEnabledScenarioProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.lottieHelperProvider = lottieHelperProvider;
        this.customerSupportApiProvider = customerSupportApiProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the client repository is resolved first and
     * the customer support API last. A provider that throws stops the chain: later providers are
     * not called and no bridge is created. For example, if the configuration repository provider
     * fails, only the client, address and environment providers have been queried.
     */
    @Override
    public MoovAppTempBridgeImpl get() {
        return newInstance(clientRepositoryProvider.get(), addressRepositoryProvider.get(),
                environmentRepositoryProvider.get(), configurationRepositoryProvider.get(),
                keyValueDataStoreProvider.get(), resourceHelperProvider.get(),
                logoutHelperProvider.get(), commonHelperProvider.get(),
                gsmUpdateEnabledScenarioProvider.get(), languageHelperProvider.get(),
                lottieHelperProvider.get(), customerSupportApiProvider.get());
    }

    /**
     * Static alternative to the constructor. It returns a factory holding exactly the twelve
     * providers passed in, in the same positions.
     */
    public static MoovAppTempBridgeImpl_Factory create(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<LogoutHelper> logoutHelperProvider,
            Provider<CommonHelper> commonHelperProvider,
            Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider,
            Provider<LanguageHelper> languageHelperProvider, Provider<LottieHelper> lottieHelperProvider,
            Provider<CustomerSupportApi> customerSupportApiProvider) {
        return new MoovAppTempBridgeImpl_Factory(clientRepositoryProvider, addressRepositoryProvider,
                environmentRepositoryProvider, configurationRepositoryProvider,
                keyValueDataStoreProvider, resourceHelperProvider, logoutHelperProvider,
                commonHelperProvider, gsmUpdateEnabledScenarioProvider, languageHelperProvider,
                lottieHelperProvider, customerSupportApiProvider);
    }

    /**
     * Builds the bridge from values that are already resolved, without touching any provider. Any
     * change to the bridge constructor's signature has to be reflected here, in get(), in create
     * and in the field list, all of which follow the same parameter order.
     */
    public static MoovAppTempBridgeImpl newInstance(ClientRepository clientRepository,
                                                    AddressRepository addressRepository, EnvironmentRepository environmentRepository,
                                                    ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore,
                                                    ResourceHelper resourceHelper, LogoutHelper logoutHelper, CommonHelper commonHelper,
                                                    GsmUpdateEnabledScenario gsmUpdateEnabledScenario, LanguageHelper languageHelper,
                                                    LottieHelper lottieHelper, CustomerSupportApi customerSupportApi) {
        // Passes the arguments through unchanged and in the same positions; the factory adds no
        // defaults or wrapping.
        return new MoovAppTempBridgeImpl(clientRepository, addressRepository, environmentRepository,
                configurationRepository, keyValueDataStore, resourceHelper, logoutHelper,
                commonHelper, gsmUpdateEnabledScenario, languageHelper, lottieHelper,
                customerSupportApi);
    }
}

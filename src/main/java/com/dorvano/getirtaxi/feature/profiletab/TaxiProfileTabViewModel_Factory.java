/*
 * Builds TaxiProfileTabViewModel instances when the caller supplies a FacebookHelper and the other
 * dependencies come from twelve stored providers. get(facebookHelper) calls the seven-argument
 * constructor through newInstance, taking six values from providers and the helper from the
 * caller. It then sets six TaxiBaseViewModel fields through TaxiBaseViewModel_MembersInjector.
 * TaxiProfileTabViewModel_Factory_Impl wraps this class behind TaxiProfileTabViewModel.Factory.
 */
package com.dorvano.getirtaxi.feature.profiletab;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.dorvano.core.util.helper.LogoutHelper;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TaxiProfileTabViewModel_Factory {
    /**
     * Twelve providers: six feed constructor arguments and six feed base-class fields.
     * FacebookHelper has no provider here because it is passed in by the caller.
     */
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<CommonHelper> commonHelperProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;
    public final Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider;
    public final Provider<GsmUpdateEnabledScenario> gsmUpdateEnabledScenarioProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<LanguageHelper> languageHelperProvider;
    public final Provider<LogoutHelper> logoutHelperProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Positional order matters: provider through provider6 are constructor dependencies, and
     * provider7 through provider12 feed the base-class fields in the order get() sets them.
     */
    public TaxiProfileTabViewModel_Factory(Provider<ResourceHelper> provider, Provider<GoogleOneTapAuthHelper> provider2, Provider<CommonHelper> provider3, Provider<LogoutHelper> provider4, Provider<LanguageHelper> provider5, Provider<GsmUpdateEnabledScenario> provider6, Provider<ClientRepository> provider7, Provider<ConfigurationRepository> provider8, Provider<KeyValueDataStore> provider9, Provider<EnvironmentRepository> provider10, Provider<AddressRepository> provider11, Provider<AnalyticsHelper> provider12) {
        this.resourceHelperProvider = provider;
        this.googleOneTapAuthHelperProvider = provider2;
        this.commonHelperProvider = provider3;
        this.logoutHelperProvider = provider4;
        this.languageHelperProvider = provider5;
        this.gsmUpdateEnabledScenarioProvider = provider6;
        this.clientRepositoryProvider = provider7;
        this.configurationRepositoryProvider = provider8;
        this.keyValueDataStoreProvider = provider9;
        this.environmentRepositoryProvider = provider10;
        this.addressRepositoryProvider = provider11;
        this.analyticsHelperProvider = provider12;
    }

    public static TaxiProfileTabViewModel_Factory create(Provider<ResourceHelper> provider, Provider<GoogleOneTapAuthHelper> provider2, Provider<CommonHelper> provider3, Provider<LogoutHelper> provider4, Provider<LanguageHelper> provider5, Provider<GsmUpdateEnabledScenario> provider6, Provider<ClientRepository> provider7, Provider<ConfigurationRepository> provider8, Provider<KeyValueDataStore> provider9, Provider<EnvironmentRepository> provider10, Provider<AddressRepository> provider11, Provider<AnalyticsHelper> provider12) {
        return new TaxiProfileTabViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Static so tests or other code can build the view model directly; it sets none of the
     * base-class fields.
     */
    public static TaxiProfileTabViewModel newInstance(ResourceHelper resourceHelper, FacebookHelper facebookHelper, GoogleOneTapAuthHelper googleOneTapAuthHelper, CommonHelper commonHelper, LogoutHelper logoutHelper, LanguageHelper languageHelper, GsmUpdateEnabledScenario gsmUpdateEnabledScenario) {
        return new TaxiProfileTabViewModel(resourceHelper, facebookHelper, googleOneTapAuthHelper, commonHelper, logoutHelper, languageHelper, gsmUpdateEnabledScenario);
    }

    /**
     * Each call builds a new view model. The constructor runs first and the base-class fields are
     * set afterward, so the constructor cannot read clientRepository, configurationRepository or
     * the other injected base fields.
     */
    public TaxiProfileTabViewModel get(FacebookHelper facebookHelper) {
        TaxiProfileTabViewModel newInstance = newInstance((ResourceHelper) this.resourceHelperProvider.get(), facebookHelper, (GoogleOneTapAuthHelper) this.googleOneTapAuthHelperProvider.get(), (CommonHelper) this.commonHelperProvider.get(), (LogoutHelper) this.logoutHelperProvider.get(), (LanguageHelper) this.languageHelperProvider.get(), (GsmUpdateEnabledScenario) this.gsmUpdateEnabledScenarioProvider.get());
        // These setters write fields declared on TaxiBaseViewModel, in the order their providers
        // appear in the constructor.
        TaxiBaseViewModel_MembersInjector.injectClientRepository(newInstance, (ClientRepository) this.clientRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(newInstance, (ConfigurationRepository) this.configurationRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(newInstance, (KeyValueDataStore) this.keyValueDataStoreProvider.get());
        TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(newInstance, (EnvironmentRepository) this.environmentRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAddressRepository(newInstance, (AddressRepository) this.addressRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(newInstance, (AnalyticsHelper) this.analyticsHelperProvider.get());
        return newInstance;
    }
}

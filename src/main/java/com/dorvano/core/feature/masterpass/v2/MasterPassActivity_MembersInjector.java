/*
 * Fills the injectable fields of a MasterPassActivity from nineteen providers that are held from
 * construction on. injectMembers calls get() on each provider in turn and stores the result. The
 * first seventeen values go through GABaseActivity_MembersInjector into fields of the base
 * activity. The last two go through this class's own static setters into the activity's
 * paymentHelper and masterPassViewModelFactory fields. The constructor and the static create
 * method take the providers in the same order. The setters can also be called alone to set a
 * single field.
 */
package com.dorvano.core.feature.masterpass.v2;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity_MembersInjector;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.feature.globalsearch.market.MarketRepositoryAPI;
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MasterPassActivity_MembersInjector implements MembersInjector<MasterPassActivity> {

    /**
     * Each field holds a provider, not a value. Whether repeated injectMembers calls receive the
     * same instance or a fresh one depends on how the binding behind that provider is scoped.
     */
    public final Provider<BaseRouter> baseRouterProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<MarketRepositoryAPI> marketRepositoryAPIProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public final Provider<AccessibilityHelper> accessibilityHelperProvider;

    public final Provider<Logger> loggerProvider;

    /**
     * Named without a Provider suffix, unlike its neighbours, yet it still holds a Provider of
     * ThemePreferenceProvider.
     */
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;

    public final Provider<FoodApi> foodApiProvider;

    public final Provider<MarketApi> marketApiProvider;

    public final Provider<SubscriptionApi> subscriptionApiProvider;

    public final Provider<LocalApi> localApiProvider;

    public final Provider<WaterApi> waterApiProvider;

    public final Provider<CustomerSupportApi> customerSupportApiProvider;

    public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

    /**
     * Supplies the BNPLManagerFactory passed to the base activity; the factory object itself is
     * injected, not a manager built from it.
     */
    public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

    public final Provider<PaymentHelper> paymentHelperProvider;

    /**
     * Supplies a MasterPassViewModel.Factory, whose create method takes a PaymentHelper at call
     * time (see MasterPassViewModel_Factory_Impl).
     */
    public final Provider<MasterPassViewModel.Factory> masterPassViewModelFactoryProvider;

    /**
     * Stores each provider without calling it, so nothing is resolved until injectMembers runs.
     * The parameter order matches the fields and create.
     */
    public MasterPassActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
                                              Provider<ConfigurationRepository> configurationRepositoryProvider,
                                              Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
                                              Provider<KeyValueDataStore> keyValueDataStoreProvider,
                                              Provider<EnvironmentRepository> environmentRepositoryProvider,
                                              Provider<AnalyticsHelper> analyticsHelperProvider,
                                              Provider<AccessibilityHelper> accessibilityHelperProvider,
                                              Provider<Logger> loggerProvider,
                                              Provider<ThemePreferenceProvider> themePreferenceProvider,
                                              Provider<FoodApi> foodApiProvider,
                                              Provider<MarketApi> marketApiProvider,
                                              Provider<SubscriptionApi> subscriptionApiProvider,
                                              Provider<LocalApi> localApiProvider,
                                              Provider<WaterApi> waterApiProvider,
                                              Provider<CustomerSupportApi> customerSupportApiProvider,
                                              Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
                                              Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
                                              Provider<PaymentHelper> paymentHelperProvider,
                                              Provider<MasterPassViewModel.Factory> masterPassViewModelFactoryProvider) {
        this.baseRouterProvider = baseRouterProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.marketRepositoryAPIProvider = marketRepositoryAPIProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.accessibilityHelperProvider = accessibilityHelperProvider;
        this.loggerProvider = loggerProvider;
        this.themePreferenceProvider = themePreferenceProvider;
        this.foodApiProvider = foodApiProvider;
        this.marketApiProvider = marketApiProvider;
        this.subscriptionApiProvider = subscriptionApiProvider;
        this.localApiProvider = localApiProvider;
        this.waterApiProvider = waterApiProvider;
        this.customerSupportApiProvider = customerSupportApiProvider;
        this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
        this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
        this.paymentHelperProvider = paymentHelperProvider;
        this.masterPassViewModelFactoryProvider = masterPassViewModelFactoryProvider;
    }

    /**
     * Static entry point that passes every provider to the constructor unchanged and in the same
     * order. It adds no checks, so a null provider only fails when injectMembers calls get() on
     * it.
     */
    public static MembersInjector<MasterPassActivity> create(
            Provider<BaseRouter> baseRouterProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AccessibilityHelper> accessibilityHelperProvider,
            Provider<Logger> loggerProvider,
            Provider<ThemePreferenceProvider> themePreferenceProvider,
            Provider<FoodApi> foodApiProvider,
            Provider<MarketApi> marketApiProvider,
            Provider<SubscriptionApi> subscriptionApiProvider,
            Provider<LocalApi> localApiProvider,
            Provider<WaterApi> waterApiProvider,
            Provider<CustomerSupportApi> customerSupportApiProvider,
            Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
            Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
            Provider<PaymentHelper> paymentHelperProvider,
            Provider<MasterPassViewModel.Factory> masterPassViewModelFactoryProvider) {
        return new MasterPassActivity_MembersInjector(baseRouterProvider,
                configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider,
                subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, paymentHelperProvider, masterPassViewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so the target field on MasterPassActivity cannot be private. The
     * annotation names that field by its full path.
     */
    @InjectedFieldSignature("com.dorvano.core.feature.masterpass.v2.MasterPassActivity.masterPassViewModelFactory")
    public static void injectMasterPassViewModelFactory(MasterPassActivity instance, MasterPassViewModel.Factory masterPassViewModelFactory) {
        instance.masterPassViewModelFactory = masterPassViewModelFactory;
    }

    /**
     * Sets the paymentHelper field declared on MasterPassActivity itself, not on the base class.
     */
    @InjectedFieldSignature("com.dorvano.core.feature.masterpass.v2.MasterPassActivity.paymentHelper")
    public static void injectPaymentHelper(MasterPassActivity instance, PaymentHelper paymentHelper) {
        instance.paymentHelper = paymentHelper;
    }

    /**
     * Resolves and assigns one dependency at a time. If a provider throws, the fields before it
     * are already set and the ones after it stay as they were.
     */
    @Override
    public void injectMembers(MasterPassActivity instance) {
        // Base class fields come first. Each is set through the base activity's own static setter,
        // in the same order as the constructor parameters.
        GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryAPIProvider.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(instance, environmentRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(instance, analyticsHelperProvider.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
        GABaseActivity_MembersInjector.injectMLogger(instance, loggerProvider.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(instance, foodApiProvider.get());
        GABaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(instance, subscriptionApiProvider.get());
        GABaseActivity_MembersInjector.injectLocalApi(instance, localApiProvider.get());
        GABaseActivity_MembersInjector.injectWaterApi(instance, waterApiProvider.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
        // The scenario provider feeds the base setter named injectShouldUseComposeAddressList; the
        // names differ but the types match.
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
        // The two fields declared on MasterPassActivity are set last, after every base field is in
        // place.
        injectPaymentHelper(instance, paymentHelperProvider.get());
        injectMasterPassViewModelFactory(instance, masterPassViewModelFactoryProvider.get());
    }
}

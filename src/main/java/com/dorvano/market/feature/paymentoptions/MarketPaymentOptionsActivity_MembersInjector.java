/*
 * Dagger members injector for the payment options activity. It stores one Provider for each
 * injected field. injectMembers calls get() on each provider and assigns the result: first the
 * seventeen GABaseActivity fields through that class's static injectors, then the activity's own
 * mOutput and mPaymentOptionsRouter. Instances come from create or the constructor, which take the
 * providers in the same fixed order.
 */
package com.dorvano.market.feature.paymentoptions;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity_MembersInjector;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.AccessibilityHelper;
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

@QualifierMetadata
@DaggerGenerated
public final class MarketPaymentOptionsActivity_MembersInjector implements MembersInjector<MarketPaymentOptionsActivity> {
    /**
     * Providers are stored unresolved; no value is fetched until injectMembers runs.
     */
    public final Provider<AccessibilityHelper> accessibilityHelperProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;
    public final Provider<BaseRouter> baseRouterProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CustomerSupportApi> customerSupportApiProvider;
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;
    public final Provider<FoodApi> foodApiProvider;
    public final Provider<LocalApi> localApiProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<MarketApi> marketApiProvider;
    public final Provider<MarketRepositoryAPI> marketRepositoryProvider;
    /**
     * Supplies the interactor that the activity calls as mOutput.
     */
    public final Provider<MarketPaymentOptionsInteractorInput> mOutputProvider;
    /**
     * Supplies the router that the activity uses for item clicks, screen reporting and finishing.
     */
    public final Provider<MarketPaymentOptionsRouter> mPaymentOptionsRouterProvider;
    public final Provider<KeyValueDataStore> persistenceProvider;
    /**
     * Unlike its constructor parameter, this field name starts with a capital letter; every access
     * uses this exact spelling.
     */
    public final Provider<ShouldRouteComposeAddressListScenario> ShouldRouteComposeAddressListScenarioProvider;
    public final Provider<SubscriptionApi> subscriptionApiProvider;
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;
    public final Provider<WaterApi> waterApiProvider;

    /**
     * Parameters are positional and create forwards them unchanged; each provider has a distinct
     * type, so a reordering at a call site fails to compile rather than wiring the wrong field.
     */
    public MarketPaymentOptionsActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MarketRepositoryAPI> marketRepositoryProvider, Provider<KeyValueDataStore> persistenceProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider, Provider<BNPLManagerFactory> bnplManagerFactoryProvider, Provider<MarketPaymentOptionsInteractorInput> mOutputProvider, Provider<MarketPaymentOptionsRouter> mPaymentOptionsRouterProvider) {
        this.baseRouterProvider = baseRouterProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
        this.persistenceProvider = persistenceProvider;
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
        this.ShouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
        this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
        this.mOutputProvider = mOutputProvider;
        this.mPaymentOptionsRouterProvider = mPaymentOptionsRouterProvider;
    }

    /**
     * Returns a new injector on every call and keeps no cache.
     */
    public static MembersInjector<MarketPaymentOptionsActivity> create(Provider<BaseRouter> baseRouterProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MarketRepositoryAPI> marketRepositoryProvider, Provider<KeyValueDataStore> persistenceProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider, Provider<BNPLManagerFactory> bnplManagerFactoryProvider, Provider<MarketPaymentOptionsInteractorInput> mOutputProvider, Provider<MarketPaymentOptionsRouter> mPaymentOptionsRouterProvider) {
        return new MarketPaymentOptionsActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, persistenceProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, mOutputProvider, mPaymentOptionsRouterProvider);
    }

    /**
     * The signature annotation records which activity field this writes; the direct assignment is
     * why the field must not be private.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.paymentoptions.MarketPaymentOptionsActivity.mOutput")
    public static void injectMOutput(MarketPaymentOptionsActivity marketPaymentOptionsActivity, MarketPaymentOptionsInteractorInput marketPaymentOptionsInteractorInput) {
        marketPaymentOptionsActivity.mOutput = marketPaymentOptionsInteractorInput;
    }

    /**
     * Writes the router field the same way that injectMOutput writes mOutput.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.paymentoptions.MarketPaymentOptionsActivity.mPaymentOptionsRouter")
    public static void injectMPaymentOptionsRouter(MarketPaymentOptionsActivity marketPaymentOptionsActivity, MarketPaymentOptionsRouter marketPaymentOptionsRouter) {
        marketPaymentOptionsActivity.mPaymentOptionsRouter = marketPaymentOptionsRouter;
    }

    /**
     * Base class fields are set first and the activity's own fields last; if any provider throws,
     * the fields after it stay unset.
     */
    @Override
    public void injectMembers(MarketPaymentOptionsActivity marketPaymentOptionsActivity) {
        // Base class fields go through GABaseActivity_MembersInjector's static methods, so this
        // class needs no direct access to those fields.
        GABaseActivity_MembersInjector.injectMBaseRouter(marketPaymentOptionsActivity, this.baseRouterProvider.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(marketPaymentOptionsActivity, this.configurationRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(marketPaymentOptionsActivity, this.marketRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(marketPaymentOptionsActivity, this.persistenceProvider.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(marketPaymentOptionsActivity, this.environmentRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(marketPaymentOptionsActivity, this.analyticsHelperProvider.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(marketPaymentOptionsActivity, this.accessibilityHelperProvider.get());
        GABaseActivity_MembersInjector.injectMLogger(marketPaymentOptionsActivity, this.loggerProvider.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(marketPaymentOptionsActivity, this.themePreferenceProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(marketPaymentOptionsActivity, this.foodApiProvider.get());
        GABaseActivity_MembersInjector.injectMarketApi(marketPaymentOptionsActivity, this.marketApiProvider.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(marketPaymentOptionsActivity, this.subscriptionApiProvider.get());
        GABaseActivity_MembersInjector.injectLocalApi(marketPaymentOptionsActivity, this.localApiProvider.get());
        GABaseActivity_MembersInjector.injectWaterApi(marketPaymentOptionsActivity, this.waterApiProvider.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(marketPaymentOptionsActivity, this.customerSupportApiProvider.get());
        // The scenario provider feeds a base class injector whose name differs from the
        // provider's.
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(marketPaymentOptionsActivity, this.ShouldRouteComposeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(marketPaymentOptionsActivity, this.bnplManagerFactoryProvider.get());
        // The activity's own fields are set by the time its super.onCreate returns, so onCreate
        // can call mOutput right after it.
        injectMOutput(marketPaymentOptionsActivity, this.mOutputProvider.get());
        injectMPaymentOptionsRouter(marketPaymentOptionsActivity, this.mPaymentOptionsRouterProvider.get());
    }
}

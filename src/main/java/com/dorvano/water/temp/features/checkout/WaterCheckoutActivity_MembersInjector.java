/*
 * Fills the injectable fields of WaterCheckoutActivity from nineteen providers. A caller builds an
 * instance through create() or the constructor, passing the providers in a fixed order, and each
 * one is kept in its own field. injectMembers then asks every provider for a value and stores it
 * on the activity. Seventeen values go to fields declared by GABaseActivity, through
 * GABaseActivity_MembersInjector. The last two go to the activity's own output and
 * waterCheckoutRouter fields, through the static helpers here. Nothing is cached between calls, so
 * each injectMembers call pulls values from the providers again.
 */
package com.dorvano.water.temp.features.checkout;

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
public final class WaterCheckoutActivity_MembersInjector implements MembersInjector<WaterCheckoutActivity> {
    /**
     * Providers are stored unresolved and get() is called only inside injectMembers, so building
     * this object resolves no dependency.
     */
    public final Provider<AccessibilityHelper> accessibilityHelperProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;
    public final Provider<BaseRouter> baseRouterProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CustomerSupportApi> customerSupportApiProvider;
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;
    public final Provider<FoodApi> foodApiProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<LocalApi> localApiProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<MarketApi> marketApiProvider;
    public final Provider<MarketRepositoryAPI> marketRepositoryAPIProvider;
    public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;
    public final Provider<SubscriptionApi> subscriptionApiProvider;
    /**
     * Holds a Provider of ThemePreferenceProvider and is named without the extra Provider suffix
     * the other fields carry; it is passed in as provider9.
     */
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;
    public final Provider<WaterApi> waterApiProvider;
    public final Provider<WaterCheckoutInteractorInput> waterCheckoutInteractorInputProvider;
    public final Provider<WaterCheckoutRouter> waterCheckoutRouterProvider;

    /**
     * Parameter order differs from field order, and each argument goes to the field of its type.
     * For example, provider6 is the AnalyticsHelper provider: it is stored in
     * analyticsHelperProvider and later read for injectMAnalyticsHelper. Every parameter type is
     * distinct, so swapped arguments fail to compile rather than wiring the wrong dependency.
     */
    public WaterCheckoutActivity_MembersInjector(Provider<BaseRouter> provider, Provider<ConfigurationRepository> provider2, Provider<MarketRepositoryAPI> provider3, Provider<KeyValueDataStore> provider4, Provider<EnvironmentRepository> provider5, Provider<AnalyticsHelper> provider6, Provider<AccessibilityHelper> provider7, Provider<Logger> provider8, Provider<ThemePreferenceProvider> provider9, Provider<FoodApi> provider10, Provider<MarketApi> provider11, Provider<SubscriptionApi> provider12, Provider<LocalApi> provider13, Provider<WaterApi> provider14, Provider<CustomerSupportApi> provider15, Provider<ShouldRouteComposeAddressListScenario> provider16, Provider<BNPLManagerFactory> provider17, Provider<WaterCheckoutInteractorInput> provider18, Provider<WaterCheckoutRouter> provider19) {
        this.baseRouterProvider = provider;
        this.configurationRepositoryProvider = provider2;
        this.marketRepositoryAPIProvider = provider3;
        this.keyValueDataStoreProvider = provider4;
        this.environmentRepositoryProvider = provider5;
        this.analyticsHelperProvider = provider6;
        this.accessibilityHelperProvider = provider7;
        this.loggerProvider = provider8;
        this.themePreferenceProvider = provider9;
        this.foodApiProvider = provider10;
        this.marketApiProvider = provider11;
        this.subscriptionApiProvider = provider12;
        this.localApiProvider = provider13;
        this.waterApiProvider = provider14;
        this.customerSupportApiProvider = provider15;
        this.shouldRouteComposeAddressListScenarioProvider = provider16;
        this.bnplManagerFactoryProvider = provider17;
        this.waterCheckoutInteractorInputProvider = provider18;
        this.waterCheckoutRouterProvider = provider19;
    }

    /**
     * Static factory with the same positional parameter list as the constructor; it forwards all
     * nineteen providers unchanged.
     */
    public static MembersInjector<WaterCheckoutActivity> create(Provider<BaseRouter> provider, Provider<ConfigurationRepository> provider2, Provider<MarketRepositoryAPI> provider3, Provider<KeyValueDataStore> provider4, Provider<EnvironmentRepository> provider5, Provider<AnalyticsHelper> provider6, Provider<AccessibilityHelper> provider7, Provider<Logger> provider8, Provider<ThemePreferenceProvider> provider9, Provider<FoodApi> provider10, Provider<MarketApi> provider11, Provider<SubscriptionApi> provider12, Provider<LocalApi> provider13, Provider<WaterApi> provider14, Provider<CustomerSupportApi> provider15, Provider<ShouldRouteComposeAddressListScenario> provider16, Provider<BNPLManagerFactory> provider17, Provider<WaterCheckoutInteractorInput> provider18, Provider<WaterCheckoutRouter> provider19) {
        return new WaterCheckoutActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    /**
     * Writes the value straight into the activity's output field, so by the language rules that
     * field cannot be private; the annotation names the fully qualified field it targets.
     */
    @InjectedFieldSignature("com.dorvano.water.temp.features.checkout.WaterCheckoutActivity.output")
    public static void injectOutput(WaterCheckoutActivity waterCheckoutActivity, WaterCheckoutInteractorInput waterCheckoutInteractorInput) {
        waterCheckoutActivity.output = waterCheckoutInteractorInput;
    }

    /**
     * The same direct field write for waterCheckoutRouter; because the helper is static, it can be
     * called without an instance of this injector.
     */
    @InjectedFieldSignature("com.dorvano.water.temp.features.checkout.WaterCheckoutActivity.waterCheckoutRouter")
    public static void injectWaterCheckoutRouter(WaterCheckoutActivity waterCheckoutActivity, WaterCheckoutRouter waterCheckoutRouter) {
        waterCheckoutActivity.waterCheckoutRouter = waterCheckoutRouter;
    }

    @Override
    public void injectMembers(WaterCheckoutActivity waterCheckoutActivity) {
        // Fields declared on GABaseActivity are filled first, then the two fields of
        // WaterCheckoutActivity itself. Each get() runs here, so a provider bound to create new
        // instances yields new ones on every injectMembers call.
        GABaseActivity_MembersInjector.injectMBaseRouter(waterCheckoutActivity, this.baseRouterProvider.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(waterCheckoutActivity, this.configurationRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(waterCheckoutActivity, this.marketRepositoryAPIProvider.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(waterCheckoutActivity, this.keyValueDataStoreProvider.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(waterCheckoutActivity, this.environmentRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(waterCheckoutActivity, this.analyticsHelperProvider.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(waterCheckoutActivity, this.accessibilityHelperProvider.get());
        GABaseActivity_MembersInjector.injectMLogger(waterCheckoutActivity, this.loggerProvider.get());
        // themePreferenceProvider is the Provider field itself; its get() returns the
        // ThemePreferenceProvider that gets stored on the activity.
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(waterCheckoutActivity, this.themePreferenceProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(waterCheckoutActivity, this.foodApiProvider.get());
        GABaseActivity_MembersInjector.injectMarketApi(waterCheckoutActivity, this.marketApiProvider.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(waterCheckoutActivity, this.subscriptionApiProvider.get());
        GABaseActivity_MembersInjector.injectLocalApi(waterCheckoutActivity, this.localApiProvider.get());
        GABaseActivity_MembersInjector.injectWaterApi(waterCheckoutActivity, this.waterApiProvider.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(waterCheckoutActivity, this.customerSupportApiProvider.get());
        // The ShouldRouteComposeAddressListScenario provider feeds the base-class setter named
        // injectShouldUseComposeAddressList; the names differ, but the value stored is the
        // scenario object.
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(waterCheckoutActivity, this.shouldRouteComposeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(waterCheckoutActivity, this.bnplManagerFactoryProvider.get());
        // Only these last two values land in fields declared on WaterCheckoutActivity, through the
        // static helpers above.
        injectOutput(waterCheckoutActivity, this.waterCheckoutInteractorInputProvider.get());
        injectWaterCheckoutRouter(waterCheckoutActivity, this.waterCheckoutRouterProvider.get());
    }
}

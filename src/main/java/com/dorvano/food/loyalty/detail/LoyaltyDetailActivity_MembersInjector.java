/*
 * Fills a LoyaltyDetailActivity's injected fields from nineteen providers. The injector is built
 * through create(), which takes the providers in the constructor's order. Each call to
 * injectMembers() reads every provider and hands the values to GABaseActivity's static setters for
 * the seventeen inherited fields. It then hands the last two values to the static setters here for
 * output and loyaltyDetailRouter. Apart from the final provider references the injector keeps no
 * state, so one instance can fill any number of activities.
 */
package com.dorvano.food.loyalty.detail;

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

@DaggerGenerated
@QualifierMetadata
public final class LoyaltyDetailActivity_MembersInjector implements MembersInjector<LoyaltyDetailActivity> {
    /**
     * Fields are in alphabetical order, unlike the constructor parameters; each is read only
     * inside injectMembers.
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
    /**
     * Supplies the value written to the activity's output field; mRouterProvider below supplies
     * loyaltyDetailRouter.
     */
    public final Provider<LoyaltyDetailInteractorInput> mOutputProvider;
    public final Provider<LoyaltyDetailRouter> mRouterProvider;
    public final Provider<MarketApi> marketApiProvider;
    public final Provider<MarketRepositoryAPI> marketRepositoryAPIProvider;
    public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;
    public final Provider<SubscriptionApi> subscriptionApiProvider;
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;
    public final Provider<WaterApi> waterApiProvider;

    /**
     * Stores each provider without calling it, so no dependency is created until injectMembers
     * runs. Base-class providers come first, in the same order as the setter calls in
     * injectMembers, and the two activity-specific providers come last. Every parameter has a
     * distinct type, so a misordered argument in create() fails to compile rather than filling the
     * wrong field.
     */
    public LoyaltyDetailActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MarketRepositoryAPI> marketRepositoryAPIProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider, Provider<BNPLManagerFactory> bnplManagerFactoryProvider, Provider<LoyaltyDetailInteractorInput> mOutputProvider, Provider<LoyaltyDetailRouter> mRouterProvider) {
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
        this.mOutputProvider = mOutputProvider;
        this.mRouterProvider = mRouterProvider;
    }

    /**
     * Same parameter order as the constructor; each call returns a new injector.
     */
    public static MembersInjector<LoyaltyDetailActivity> create(Provider<BaseRouter> baseRouterProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MarketRepositoryAPI> marketRepositoryAPIProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider, Provider<BNPLManagerFactory> bnplManagerFactoryProvider, Provider<LoyaltyDetailInteractorInput> mOutputProvider, Provider<LoyaltyDetailRouter> mRouterProvider) {
        return new LoyaltyDetailActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, mOutputProvider, mRouterProvider);
    }

    /**
     * The annotation names the field this setter writes. The setter assigns the field directly
     * from another class, so the field must stay visible within the package; making it private
     * would break this assignment.
     */
    @InjectedFieldSignature("com.dorvano.food.loyalty.detail.LoyaltyDetailActivity.output")
    public static void injectOutput(LoyaltyDetailActivity instance, LoyaltyDetailInteractorInput mOutput) {
        // Overwrites any value already in the field, including one set by an earlier injection.
        instance.output = mOutput;
    }

    /**
     * Like injectOutput, a static setter that other code can call to assign the router without
     * going through the providers.
     */
    @InjectedFieldSignature("com.dorvano.food.loyalty.detail.LoyaltyDetailActivity.loyaltyDetailRouter")
    public static void injectLoyaltyDetailRouter(LoyaltyDetailActivity instance, LoyaltyDetailRouter mRouter) {
        instance.loyaltyDetailRouter = mRouter;
    }

    /**
     * Calls get() on every provider on each invocation, so whether the activity receives a shared
     * or a fresh object depends on each provider's own scoping. For example, injecting two
     * activities makes 19 get() calls each, 38 in all. If a get() throws, fields set earlier stay
     * assigned and later ones stay untouched.
     */
    @Override
    public void injectMembers(LoyaltyDetailActivity instance) {
        // Inherited GABaseActivity fields are filled first, through that class's static setters,
        // in the constructor's provider order.
        GABaseActivity_MembersInjector.injectMBaseRouter(instance, this.baseRouterProvider.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, this.configurationRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(instance, this.marketRepositoryAPIProvider.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(instance, this.keyValueDataStoreProvider.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(instance, this.environmentRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(instance, this.analyticsHelperProvider.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(instance, this.accessibilityHelperProvider.get());
        GABaseActivity_MembersInjector.injectMLogger(instance, this.loggerProvider.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(instance, this.themePreferenceProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(instance, this.foodApiProvider.get());
        GABaseActivity_MembersInjector.injectMarketApi(instance, this.marketApiProvider.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(instance, this.subscriptionApiProvider.get());
        GABaseActivity_MembersInjector.injectLocalApi(instance, this.localApiProvider.get());
        GABaseActivity_MembersInjector.injectWaterApi(instance, this.waterApiProvider.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, this.customerSupportApiProvider.get());
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, this.shouldRouteComposeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, this.bnplManagerFactoryProvider.get());
        // The activity's own two fields are set last, after every inherited field is in place.
        injectOutput(instance, this.mOutputProvider.get());
        injectLoyaltyDetailRouter(instance, this.mRouterProvider.get());
    }
}

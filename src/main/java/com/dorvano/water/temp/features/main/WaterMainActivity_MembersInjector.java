/*
 * Injects the fields of WaterMainActivity and of its base GABaseActivity from twenty-one
 * Providers. The constructor, or create, stores each provider in its own final field.
 * injectMembers first hands seventeen values to GABaseActivity_MembersInjector's static inject
 * methods, which fill the base class's fields. It then fills four of WaterMainActivity's own
 * fields through the static setters here. Every value comes from a fresh get call on each
 * injection, and whether instances are shared depends on how each provider is bound.
 */
package com.dorvano.water.temp.features.main;

import com.facebook.CallbackManager;
import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.bottomsheetsapi.BottomSheetsApi;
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
public final class WaterMainActivity_MembersInjector implements MembersInjector<WaterMainActivity> {
    /**
     * The fields are declared in alphabetical order, not constructor order, and each is assigned
     * exactly once in the constructor.
     */
    public final Provider<AccessibilityHelper> accessibilityHelperProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;
    public final Provider<BaseRouter> baseRouterProvider;
    public final Provider<BottomSheetsApi> bottomSheetsApiProvider;
    public final Provider<CallbackManager> callbackManagerProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CustomerSupportApi> customerSupportApiProvider;
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;
    public final Provider<FoodApi> foodApiProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<LocalApi> localApiProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<MarketApi> marketApiProvider;
    public final Provider<MarketRepositoryAPI> marketRepositoryProvider;
    public final Provider<WaterMainRouter> mainRouterProvider;
    public final Provider<WaterMainInteractorInput> interactorInputProvider;
    public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;
    public final Provider<SubscriptionApi> subscriptionApiProvider;
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;
    public final Provider<WaterApi> waterApiProvider;

    /**
     * Parameter position decides which field each provider fills. For example, provider is the
     * BaseRouter, provider17 the BNPLManagerFactory, provider18 the interactor input and
     * provider21 the BottomSheetsApi. The first seventeen follow the order of the base-class calls
     * in injectMembers.
     */
    public WaterMainActivity_MembersInjector(Provider<BaseRouter> provider, Provider<ConfigurationRepository> provider2, Provider<MarketRepositoryAPI> provider3, Provider<KeyValueDataStore> provider4, Provider<EnvironmentRepository> provider5, Provider<AnalyticsHelper> provider6, Provider<AccessibilityHelper> provider7, Provider<Logger> provider8, Provider<ThemePreferenceProvider> provider9, Provider<FoodApi> provider10, Provider<MarketApi> provider11, Provider<SubscriptionApi> provider12, Provider<LocalApi> provider13, Provider<WaterApi> provider14, Provider<CustomerSupportApi> provider15, Provider<ShouldRouteComposeAddressListScenario> provider16, Provider<BNPLManagerFactory> provider17, Provider<WaterMainInteractorInput> provider18, Provider<WaterMainRouter> provider19, Provider<CallbackManager> provider20, Provider<BottomSheetsApi> provider21) {
        this.baseRouterProvider = provider;
        this.configurationRepositoryProvider = provider2;
        this.marketRepositoryProvider = provider3;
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
        this.interactorInputProvider = provider18;
        this.mainRouterProvider = provider19;
        this.callbackManagerProvider = provider20;
        this.bottomSheetsApiProvider = provider21;
    }

    /**
     * Takes the same twenty-one providers in the same order as the constructor and passes them
     * through unchanged.
     */
    public static MembersInjector<WaterMainActivity> create(Provider<BaseRouter> provider, Provider<ConfigurationRepository> provider2, Provider<MarketRepositoryAPI> provider3, Provider<KeyValueDataStore> provider4, Provider<EnvironmentRepository> provider5, Provider<AnalyticsHelper> provider6, Provider<AccessibilityHelper> provider7, Provider<Logger> provider8, Provider<ThemePreferenceProvider> provider9, Provider<FoodApi> provider10, Provider<MarketApi> provider11, Provider<SubscriptionApi> provider12, Provider<LocalApi> provider13, Provider<WaterApi> provider14, Provider<CustomerSupportApi> provider15, Provider<ShouldRouteComposeAddressListScenario> provider16, Provider<BNPLManagerFactory> provider17, Provider<WaterMainInteractorInput> provider18, Provider<WaterMainRouter> provider19, Provider<CallbackManager> provider20, Provider<BottomSheetsApi> provider21) {
        return new WaterMainActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21);
    }

    /**
     * The injected WaterMainInteractorInput is stored in the activity's output field.
     */
    @InjectedFieldSignature("com.dorvano.water.temp.features.main.WaterMainActivity.output")
    public static void setOutput(WaterMainActivity waterMainActivity, WaterMainInteractorInput waterMainInteractorInput) {
        waterMainActivity.output = waterMainInteractorInput;
    }

    /**
     * The injected WaterMainRouter is stored in the activity's mainRouter field.
     */
    @InjectedFieldSignature("com.dorvano.water.temp.features.main.WaterMainActivity.mainRouter")
    public static void setMainRouter(WaterMainActivity waterMainActivity, WaterMainRouter waterMainRouter) {
        waterMainActivity.mainRouter = waterMainRouter;
    }

    /**
     * The Facebook CallbackManager is stored in the activity's mFacebookCallbackManager field.
     */
    @InjectedFieldSignature("com.dorvano.water.temp.features.main.WaterMainActivity.mFacebookCallbackManager")
    public static void setFacebookCallbackManager(WaterMainActivity waterMainActivity, CallbackManager callbackManager) {
        waterMainActivity.mFacebookCallbackManager = callbackManager;
    }

    /**
     * The injected BottomSheetsApi is stored in the activity's bottomSheetsApi field.
     */
    @InjectedFieldSignature("com.dorvano.water.temp.features.main.WaterMainActivity.bottomSheetsApi")
    public static void setBottomSheetsApi(WaterMainActivity waterMainActivity, BottomSheetsApi bottomSheetsApi) {
        waterMainActivity.bottomSheetsApi = bottomSheetsApi;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WaterMainActivity waterMainActivity) {
        // The base-class fields are filled first, in the same order as constructor parameters one
        // to seventeen, so base-class members are already set when the subclass fields are
        // assigned.
        GABaseActivity_MembersInjector.injectMBaseRouter(waterMainActivity, this.baseRouterProvider.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(waterMainActivity, this.configurationRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(waterMainActivity, this.marketRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(waterMainActivity, this.keyValueDataStoreProvider.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(waterMainActivity, this.environmentRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(waterMainActivity, this.analyticsHelperProvider.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(waterMainActivity, this.accessibilityHelperProvider.get());
        GABaseActivity_MembersInjector.injectMLogger(waterMainActivity, this.loggerProvider.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(waterMainActivity, this.themePreferenceProvider.get());
        // The feature module APIs from here down to customer support are each taken from their own
        // provider and passed to the base class.
        GABaseActivity_MembersInjector.injectFoodApi(waterMainActivity, this.foodApiProvider.get());
        GABaseActivity_MembersInjector.injectMarketApi(waterMainActivity, this.marketApiProvider.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(waterMainActivity, this.subscriptionApiProvider.get());
        GABaseActivity_MembersInjector.injectLocalApi(waterMainActivity, this.localApiProvider.get());
        GABaseActivity_MembersInjector.injectWaterApi(waterMainActivity, this.waterApiProvider.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(waterMainActivity, this.customerSupportApiProvider.get());
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(waterMainActivity, this.shouldRouteComposeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(waterMainActivity, this.bnplManagerFactoryProvider.get());
        // The four subclass fields are set after all base fields; if any get call throws partway,
        // the fields before it stay set and the ones after it stay unassigned.
        setOutput(waterMainActivity, this.interactorInputProvider.get());
        setMainRouter(waterMainActivity, this.mainRouterProvider.get());
        setFacebookCallbackManager(waterMainActivity, this.callbackManagerProvider.get());
        // bottomSheetsApi is assigned last, so it is the final field to become available after
        // injection.
        setBottomSheetsApi(waterMainActivity, this.bottomSheetsApiProvider.get());
    }
}

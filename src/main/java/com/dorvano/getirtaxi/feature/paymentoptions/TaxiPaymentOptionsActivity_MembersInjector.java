/*
 * Fills a TaxiPaymentOptionsActivity's injectable fields from nineteen providers. Seventeen
 * providers feed fields declared on GABaseActivity, set through GABaseActivity_MembersInjector.
 * The last two feed this activity's own mOutput and mPaymentOptionsRouter fields. The providers
 * are captured once at construction, and each injectMembers call reads a value from every
 * provider.
 */
package com.dorvano.getirtaxi.feature.paymentoptions;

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
public final class TaxiPaymentOptionsActivity_MembersInjector implements MembersInjector<TaxiPaymentOptionsActivity> {
    /**
     * The fields are in alphabetical order, but the constructor takes them in a different order;
     * the assignments in the constructor give the mapping.
     */
    public final Provider<AccessibilityHelper> accessibilityHelperProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;
    public final Provider<BaseRouter> baseRouterProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CustomerSupportApi> customerSupportApiProvider;
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;
    public final Provider<FoodApi> foodApiProvider;
    public final Provider<TaxiPaymentOptionsInteractorInput> interactorInputProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<LocalApi> localApiProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<MarketApi> marketApiProvider;
    public final Provider<MarketRepositoryAPI> marketRepositoryApiProvider;
    public final Provider<TaxiPaymentOptionsRouter> routerProvider;
    public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;
    public final Provider<SubscriptionApi> subscriptionApiProvider;
    public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;
    public final Provider<WaterApi> waterApiProvider;

    /**
     * Parameter order is positional and must match create(): provider through provider17 feed
     * base-class fields in the order injectMembers sets them, provider18 feeds mOutput and
     * provider19 feeds mPaymentOptionsRouter. Swapping two providers of the same type would
     * compile and inject the wrong object.
     */
    public TaxiPaymentOptionsActivity_MembersInjector(Provider<BaseRouter> provider, Provider<ConfigurationRepository> provider2, Provider<MarketRepositoryAPI> provider3, Provider<KeyValueDataStore> provider4, Provider<EnvironmentRepository> provider5, Provider<AnalyticsHelper> provider6, Provider<AccessibilityHelper> provider7, Provider<Logger> provider8, Provider<ThemePreferenceProvider> provider9, Provider<FoodApi> provider10, Provider<MarketApi> provider11, Provider<SubscriptionApi> provider12, Provider<LocalApi> provider13, Provider<WaterApi> provider14, Provider<CustomerSupportApi> provider15, Provider<ShouldRouteComposeAddressListScenario> provider16, Provider<BNPLManagerFactory> provider17, Provider<TaxiPaymentOptionsInteractorInput> provider18, Provider<TaxiPaymentOptionsRouter> provider19) {
        this.baseRouterProvider = provider;
        this.configurationRepositoryProvider = provider2;
        this.marketRepositoryApiProvider = provider3;
        this.keyValueDataStoreProvider = provider4;
        this.environmentRepositoryProvider = provider5;
        this.analyticsHelperProvider = provider6;
        this.accessibilityHelperProvider = provider7;
        this.loggerProvider = provider8;
        this.themePreferenceProviderProvider = provider9;
        this.foodApiProvider = provider10;
        this.marketApiProvider = provider11;
        this.subscriptionApiProvider = provider12;
        this.localApiProvider = provider13;
        this.waterApiProvider = provider14;
        this.customerSupportApiProvider = provider15;
        this.shouldRouteComposeAddressListScenarioProvider = provider16;
        this.bnplManagerFactoryProvider = provider17;
        this.interactorInputProvider = provider18;
        this.routerProvider = provider19;
    }

    /**
     * Static entry point that passes all nineteen providers in the same order to the constructor.
     */
    public static MembersInjector<TaxiPaymentOptionsActivity> create(Provider<BaseRouter> provider, Provider<ConfigurationRepository> provider2, Provider<MarketRepositoryAPI> provider3, Provider<KeyValueDataStore> provider4, Provider<EnvironmentRepository> provider5, Provider<AnalyticsHelper> provider6, Provider<AccessibilityHelper> provider7, Provider<Logger> provider8, Provider<ThemePreferenceProvider> provider9, Provider<FoodApi> provider10, Provider<MarketApi> provider11, Provider<SubscriptionApi> provider12, Provider<LocalApi> provider13, Provider<WaterApi> provider14, Provider<CustomerSupportApi> provider15, Provider<ShouldRouteComposeAddressListScenario> provider16, Provider<BNPLManagerFactory> provider17, Provider<TaxiPaymentOptionsInteractorInput> provider18, Provider<TaxiPaymentOptionsRouter> provider19) {
        return new TaxiPaymentOptionsActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    /**
     * Static so it can set the field on an instance without a MembersInjector. The annotation
     * records which field it writes.
     */
    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity.mOutput")
    public static void injectMOutput(TaxiPaymentOptionsActivity taxiPaymentOptionsActivity, TaxiPaymentOptionsInteractorInput taxiPaymentOptionsInteractorInput) {
        // The field has TaxiPaymentOptionsInteractorInput type even though its name says output,
        // so the interactor input is what lands here.
        taxiPaymentOptionsActivity.mOutput = taxiPaymentOptionsInteractorInput;
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity.mPaymentOptionsRouter")
    public static void injectMPaymentOptionsRouter(TaxiPaymentOptionsActivity taxiPaymentOptionsActivity, TaxiPaymentOptionsRouter taxiPaymentOptionsRouter) {
        taxiPaymentOptionsActivity.mPaymentOptionsRouter = taxiPaymentOptionsRouter;
    }

    /**
     * Sets the seventeen GABaseActivity fields first and this activity's two fields last. Each
     * field gets whatever its provider's get() returns at this moment, so whether instances are
     * shared with other injection targets depends on how the provider is scoped.
     */
    @Override
    public void injectMembers(TaxiPaymentOptionsActivity taxiPaymentOptionsActivity) {
        // Base-class fields are written through GABaseActivity_MembersInjector's static setters,
        // so they stay consistent with how GABaseActivity itself is injected.
        GABaseActivity_MembersInjector.injectMBaseRouter(taxiPaymentOptionsActivity, (BaseRouter) this.baseRouterProvider.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(taxiPaymentOptionsActivity, (ConfigurationRepository) this.configurationRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(taxiPaymentOptionsActivity, (MarketRepositoryAPI) this.marketRepositoryApiProvider.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(taxiPaymentOptionsActivity, (KeyValueDataStore) this.keyValueDataStoreProvider.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(taxiPaymentOptionsActivity, (EnvironmentRepository) this.environmentRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(taxiPaymentOptionsActivity, (AnalyticsHelper) this.analyticsHelperProvider.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(taxiPaymentOptionsActivity, (AccessibilityHelper) this.accessibilityHelperProvider.get());
        GABaseActivity_MembersInjector.injectMLogger(taxiPaymentOptionsActivity, (Logger) this.loggerProvider.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(taxiPaymentOptionsActivity, (ThemePreferenceProvider) this.themePreferenceProviderProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(taxiPaymentOptionsActivity, (FoodApi) this.foodApiProvider.get());
        GABaseActivity_MembersInjector.injectMarketApi(taxiPaymentOptionsActivity, (MarketApi) this.marketApiProvider.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(taxiPaymentOptionsActivity, (SubscriptionApi) this.subscriptionApiProvider.get());
        GABaseActivity_MembersInjector.injectLocalApi(taxiPaymentOptionsActivity, (LocalApi) this.localApiProvider.get());
        GABaseActivity_MembersInjector.injectWaterApi(taxiPaymentOptionsActivity, (WaterApi) this.waterApiProvider.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(taxiPaymentOptionsActivity, (CustomerSupportApi) this.customerSupportApiProvider.get());
        // The ShouldRouteComposeAddressListScenario provider feeds a setter named
        // injectShouldUseComposeAddressList, so the field name differs from the provider type.
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(taxiPaymentOptionsActivity, (ShouldRouteComposeAddressListScenario) this.shouldRouteComposeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(taxiPaymentOptionsActivity, (BNPLManagerFactory) this.bnplManagerFactoryProvider.get());
        // The subclass fields come after the base ones, so a setter on the subclass can rely on
        // the base fields already being set.
        injectMOutput(taxiPaymentOptionsActivity, (TaxiPaymentOptionsInteractorInput) this.interactorInputProvider.get());
        injectMPaymentOptionsRouter(taxiPaymentOptionsActivity, (TaxiPaymentOptionsRouter) this.routerProvider.get());
    }
}

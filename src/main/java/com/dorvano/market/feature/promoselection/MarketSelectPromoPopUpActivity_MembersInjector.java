/*
 * Fills the injected fields of the promo selection pop-up activity from 22 Dagger providers. The
 * constructor and create both take the providers in one fixed order and store them in fields;
 * injectMembers then calls get on each one and hands the value to a setter. The first 17 values go
 * to the base activity through GABaseActivity_MembersInjector, and the last five go to this
 * activity's own fields through the static inject methods, each of which assigns one field
 * directly.
 */
package com.dorvano.market.feature.promoselection;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity_MembersInjector;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.feature.globalsearch.market.MarketRepositoryAPI;
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.promoselection.abtest.PromoSortingFlowScenario;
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
public final class MarketSelectPromoPopUpActivity_MembersInjector implements MembersInjector<MarketSelectPromoPopUpActivity> {
    /**
     * Providers are kept instead of values, so each injectMembers call asks them anew; whether
     * that yields a fresh or a shared instance depends on how each type is bound, not on this
     * class.
     */
    public final Provider<AccessibilityHelper> accessibilityHelperProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;
    /**
     * Base router, injected into GABaseActivity; kept separate from routerProvider, which feeds
     * this screen's own router field.
     */
    public final Provider<BaseRouter> baseRouterProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CustomerSupportApi> customerSupportApiProvider;
    public final Provider<EnvironmentRepository> environmentRepositoryProvider;
    public final Provider<FoodApi> foodApiProvider;
    /**
     * Supplies the value that ends up in the activity's mOutput field, typed as the interactor
     * input.
     */
    public final Provider<MarketSelectPromoPopUpInteractorInput> interactorInputProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<LocalApi> localApiProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<MarketRepositoryAPI> marketRepositoryProvider;
    public final Provider<MarketApi> marketApiProvider;
    /**
     * Feeds promoBadgeScenario; these fields are listed alphabetically, which is not the order the
     * constructor takes them in.
     */
    public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;
    public final Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider;
    public final Provider<MarketSelectPromoPopUpRouter> routerProvider;
    public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;
    public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;
    public final Provider<SubscriptionApi> subscriptionApiProvider;
    /**
     * Named without the Provider suffix the other fields use, but like them it holds a Provider,
     * here of ThemePreferenceProvider.
     */
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;
    public final Provider<WaterApi> waterApiProvider;

    /**
     * Parameters come in base-activity order first (17 providers, baseRouterProvider to
     * bnplManagerFactoryProvider), then the five for this activity; since every parameter has its
     * own type, passing two in swapped positions is a type error rather than a silent mix-up of
     * dependencies.
     */
    public MarketSelectPromoPopUpActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MarketRepositoryAPI> marketRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider, Provider<BNPLManagerFactory> bnplManagerFactoryProvider, Provider<MarketSelectPromoPopUpInteractorInput> interactorInputProvider, Provider<MarketSelectPromoPopUpRouter> routerProvider, Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider, Provider<PromoBadgeScenario> promoBadgeScenarioProvider, Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
        // Assignments follow the parameter order, not the field order above, so a new dependency
        // needs a field, a parameter here and in create, and a line in injectMembers.
        this.baseRouterProvider = baseRouterProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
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
        this.interactorInputProvider = interactorInputProvider;
        this.routerProvider = routerProvider;
        this.promoSortingFlowScenarioProvider = promoSortingFlowScenarioProvider;
        this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
        this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    }

    /**
     * Static entry point that forwards its arguments, in the same order, to the constructor and
     * returns the result typed as the MembersInjector interface.
     */
    public static MembersInjector<MarketSelectPromoPopUpActivity> create(Provider<BaseRouter> baseRouterProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MarketRepositoryAPI> marketRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider, Provider<BNPLManagerFactory> bnplManagerFactoryProvider, Provider<MarketSelectPromoPopUpInteractorInput> interactorInputProvider, Provider<MarketSelectPromoPopUpRouter> routerProvider, Provider<PromoSortingFlowScenario> promoSortingFlowScenarioProvider, Provider<PromoBadgeScenario> promoBadgeScenarioProvider, Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
        return new MarketSelectPromoPopUpActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider, promoSortingFlowScenarioProvider, promoBadgeScenarioProvider, starDealsFlowScenarioProvider);
    }

    /**
     * The annotation records the fully qualified name of the target field; the method is static,
     * so a caller that already holds an interactor input can set mOutput without building the
     * whole injector.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpActivity.mOutput")
    public static void injectMOutput(MarketSelectPromoPopUpActivity marketSelectPromoPopUpActivity, MarketSelectPromoPopUpInteractorInput marketSelectPromoPopUpInteractorInput) {
        marketSelectPromoPopUpActivity.mOutput = marketSelectPromoPopUpInteractorInput;
    }

    /**
     * Same pattern as injectMOutput, for the router field; no null check is made, so a null
     * argument is assigned as is.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpActivity.mSelectPromoPopUpRouter")
    public static void injectMSelectPromoPopUpRouter(MarketSelectPromoPopUpActivity marketSelectPromoPopUpActivity, MarketSelectPromoPopUpRouter marketSelectPromoPopUpRouter) {
        marketSelectPromoPopUpActivity.mSelectPromoPopUpRouter = marketSelectPromoPopUpRouter;
    }

    /**
     * Sets promoBadgeScenario; it is called after injectPromoSortingFlowScenario in injectMembers,
     * though neither assignment depends on the other.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpActivity.promoBadgeScenario")
    public static void injectPromoBadgeScenario(MarketSelectPromoPopUpActivity marketSelectPromoPopUpActivity, PromoBadgeScenario promoBadgeScenario) {
        marketSelectPromoPopUpActivity.promoBadgeScenario = promoBadgeScenario;
    }

    /**
     * Sets promoSortingFlowScenario by direct field assignment, with no other effect.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpActivity.promoSortingFlowScenario")
    public static void injectPromoSortingFlowScenario(MarketSelectPromoPopUpActivity marketSelectPromoPopUpActivity, PromoSortingFlowScenario promoSortingFlowScenario) {
        marketSelectPromoPopUpActivity.promoSortingFlowScenario = promoSortingFlowScenario;
    }

    /**
     * Sets starDealsFlowScenario, whose type comes from the basket feature's package rather than
     * this one.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promoselection.MarketSelectPromoPopUpActivity.starDealsFlowScenario")
    public static void injectStarDealsFlowScenario(MarketSelectPromoPopUpActivity marketSelectPromoPopUpActivity, StarDealsFlowScenario starDealsFlowScenario) {
        marketSelectPromoPopUpActivity.starDealsFlowScenario = starDealsFlowScenario;
    }

    @Override
    public void injectMembers(MarketSelectPromoPopUpActivity marketSelectPromoPopUpActivity) {
        // Base-class fields come first, matching the constructor's first 17 parameters one for
        // one.
        GABaseActivity_MembersInjector.injectMBaseRouter(marketSelectPromoPopUpActivity, this.baseRouterProvider.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(marketSelectPromoPopUpActivity, this.configurationRepositoryProvider.get());
        // The MarketRepositoryAPI value lands in the base field set by injectMMarketRepository.
        GABaseActivity_MembersInjector.injectMMarketRepository(marketSelectPromoPopUpActivity, this.marketRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(marketSelectPromoPopUpActivity, this.keyValueDataStoreProvider.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(marketSelectPromoPopUpActivity, this.environmentRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(marketSelectPromoPopUpActivity, this.analyticsHelperProvider.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(marketSelectPromoPopUpActivity, this.accessibilityHelperProvider.get());
        GABaseActivity_MembersInjector.injectMLogger(marketSelectPromoPopUpActivity, this.loggerProvider.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(marketSelectPromoPopUpActivity, this.themePreferenceProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(marketSelectPromoPopUpActivity, this.foodApiProvider.get());
        GABaseActivity_MembersInjector.injectMarketApi(marketSelectPromoPopUpActivity, this.marketApiProvider.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(marketSelectPromoPopUpActivity, this.subscriptionApiProvider.get());
        GABaseActivity_MembersInjector.injectLocalApi(marketSelectPromoPopUpActivity, this.localApiProvider.get());
        GABaseActivity_MembersInjector.injectWaterApi(marketSelectPromoPopUpActivity, this.waterApiProvider.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(marketSelectPromoPopUpActivity, this.customerSupportApiProvider.get());
        // The ShouldRouteComposeAddressListScenario value is passed to the setter
        // injectShouldUseComposeAddressList, so searching by one name won't find the other.
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(marketSelectPromoPopUpActivity, this.shouldRouteComposeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(marketSelectPromoPopUpActivity, this.bnplManagerFactoryProvider.get());
        // From here on, the five values target this activity's own fields through the static
        // setters above.
        injectMOutput(marketSelectPromoPopUpActivity, this.interactorInputProvider.get());
        injectMSelectPromoPopUpRouter(marketSelectPromoPopUpActivity, this.routerProvider.get());
        // These two run in the opposite order to their constructor parameters; each setter only
        // assigns its own field, so swapping them changes nothing but when each provider's get is
        // called.
        injectPromoSortingFlowScenario(marketSelectPromoPopUpActivity, this.promoSortingFlowScenarioProvider.get());
        injectPromoBadgeScenario(marketSelectPromoPopUpActivity, this.promoBadgeScenarioProvider.get());
        // Last step; after it all 22 providers have been read once.
        injectStarDealsFlowScenario(marketSelectPromoPopUpActivity, this.starDealsFlowScenarioProvider.get());
    }
}

/*
 * Fills a MarketCampaignActivity's injectable fields from twenty-three providers. Seventeen go to
 * fields set through GABaseActivity_MembersInjector, and six go to the campaign screen's own
 * fields. The constructor and create only store providers. Nothing is resolved until
 * injectMembers, which calls get() once on each provider per call and assigns the result. Base
 * fields are set before the screen's fields, in the order the calls appear. Each static inject
 * method writes one field directly, so every field it touches must be reachable from this package.
 */
package com.dorvano.market.feature.promodetail;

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
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.productlisting.abtest.ProductAbTestProvider;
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
public final class MarketCampaignActivity_MembersInjector implements MembersInjector<MarketCampaignActivity> {
    /**
     * Each provider here maps onto exactly one assignment in injectMembers; this one feeds
     * injectMBaseRouter.
     */
    public final Provider<BaseRouter> baseRouter;
    public final Provider<ConfigurationRepository> configurationRepository;
    public final Provider<MarketRepositoryAPI> marketRepositoryAPI;
    public final Provider<KeyValueDataStore> keyValueDataStore;
    public final Provider<EnvironmentRepository> environmentRepository;
    public final Provider<AnalyticsHelper> analyticsHelper;
    public final Provider<AccessibilityHelper> accessibilityHelper;
    public final Provider<Logger> logger;
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;
    public final Provider<FoodApi> foodApi;
    public final Provider<MarketApi> marketApi;
    public final Provider<SubscriptionApi> subscriptionApi;
    public final Provider<LocalApi> localApi;
    public final Provider<WaterApi> waterApi;
    public final Provider<CustomerSupportApi> customerSupportApi;
    /**
     * Its value reaches the activity through injectShouldUseComposeAddressList, a method not named
     * after this provider.
     */
    public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenario;
    public final Provider<BNPLManagerFactory> bnplManagerFactory;
    /**
     * Supplies the value stored in the activity's mOutput field.
     */
    public final Provider<MarketCampaignInteractorInput> marketCampaignInteractorInput;
    /**
     * Supplies the value stored in the activity's mCampaignRouter field.
     */
    public final Provider<MarketCampaignRouter> marketCampaignRouter;
    public final Provider<FreshProductPickerScenario> freshProductPickerScenario;
    public final Provider<PromoBadgeScenario> promoBadgeScenario;
    public final Provider<StarDealsFlowScenario> starDealsFlowScenario;
    public final Provider<ProductAbTestProvider> productAbTestProvider;

    /**
     * Only stores the providers, so building the injector resolves no dependency and creates no
     * object.
     */
    public MarketCampaignActivity_MembersInjector(Provider<BaseRouter> baseRouter, Provider<ConfigurationRepository> configurationRepository, Provider<MarketRepositoryAPI> marketRepositoryAPI, Provider<KeyValueDataStore> keyValueDataStore, Provider<EnvironmentRepository> environmentRepository, Provider<AnalyticsHelper> analyticsHelper, Provider<AccessibilityHelper> accessibilityHelper, Provider<Logger> logger, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApi, Provider<MarketApi> marketApi, Provider<SubscriptionApi> subscriptionApi, Provider<LocalApi> localApi, Provider<WaterApi> waterApi, Provider<CustomerSupportApi> customerSupportApi, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenario, Provider<BNPLManagerFactory> bnplManagerFactory, Provider<MarketCampaignInteractorInput> marketCampaignInteractorInput, Provider<MarketCampaignRouter> marketCampaignRouter, Provider<FreshProductPickerScenario> freshProductPickerScenario, Provider<PromoBadgeScenario> promoBadgeScenario, Provider<StarDealsFlowScenario> starDealsFlowScenario, Provider<ProductAbTestProvider> productAbTestProvider) {
        this.baseRouter = baseRouter;
        this.configurationRepository = configurationRepository;
        this.marketRepositoryAPI = marketRepositoryAPI;
        this.keyValueDataStore = keyValueDataStore;
        this.environmentRepository = environmentRepository;
        this.analyticsHelper = analyticsHelper;
        this.accessibilityHelper = accessibilityHelper;
        this.logger = logger;
        this.themePreferenceProvider = themePreferenceProvider;
        this.foodApi = foodApi;
        this.marketApi = marketApi;
        this.subscriptionApi = subscriptionApi;
        this.localApi = localApi;
        this.waterApi = waterApi;
        this.customerSupportApi = customerSupportApi;
        this.shouldRouteComposeAddressListScenario = shouldRouteComposeAddressListScenario;
        this.bnplManagerFactory = bnplManagerFactory;
        this.marketCampaignInteractorInput = marketCampaignInteractorInput;
        this.marketCampaignRouter = marketCampaignRouter;
        this.freshProductPickerScenario = freshProductPickerScenario;
        this.promoBadgeScenario = promoBadgeScenario;
        this.starDealsFlowScenario = starDealsFlowScenario;
        this.productAbTestProvider = productAbTestProvider;
    }

    /**
     * Static factory that forwards all twenty-three providers to the constructor in the same
     * order.
     */
    public static MembersInjector<MarketCampaignActivity> create(Provider<BaseRouter> baseRouter, Provider<ConfigurationRepository> configurationRepository, Provider<MarketRepositoryAPI> marketRepositoryAPI, Provider<KeyValueDataStore> keyValueDataStore, Provider<EnvironmentRepository> environmentRepository, Provider<AnalyticsHelper> analyticsHelper, Provider<AccessibilityHelper> accessibilityHelper, Provider<Logger> logger, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApi, Provider<MarketApi> marketApi, Provider<SubscriptionApi> subscriptionApi, Provider<LocalApi> localApi, Provider<WaterApi> waterApi, Provider<CustomerSupportApi> customerSupportApi, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenario, Provider<BNPLManagerFactory> bnplManagerFactory, Provider<MarketCampaignInteractorInput> marketCampaignInteractorInput, Provider<MarketCampaignRouter> marketCampaignRouter, Provider<FreshProductPickerScenario> freshProductPickerScenario, Provider<PromoBadgeScenario> promoBadgeScenario, Provider<StarDealsFlowScenario> starDealsFlowScenario, Provider<ProductAbTestProvider> productAbTestProvider) {
        return new MarketCampaignActivity_MembersInjector(baseRouter, configurationRepository, marketRepositoryAPI, keyValueDataStore, environmentRepository, analyticsHelper, accessibilityHelper, logger, themePreferenceProvider, foodApi, marketApi, subscriptionApi, localApi, waterApi, customerSupportApi, shouldRouteComposeAddressListScenario, bnplManagerFactory, marketCampaignInteractorInput, marketCampaignRouter, freshProductPickerScenario, promoBadgeScenario, starDealsFlowScenario, productAbTestProvider);
    }

    /**
     * Assigns the argument directly with no check, so whatever value is passed is what the
     * activity holds.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promodetail.MarketCampaignActivity.freshProductPickerScenario")
    public static void injectFreshProductPickerScenario(MarketCampaignActivity instance, FreshProductPickerScenario freshProductPickerScenario) {
        instance.freshProductPickerScenario = freshProductPickerScenario;
    }

    /**
     * The annotation names the field mCampaignRouter while the parameter is campaignRouter; the
     * annotation string has to match the real field name on the activity.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promodetail.MarketCampaignActivity.mCampaignRouter")
    public static void injectMCampaignRouter(MarketCampaignActivity instance, MarketCampaignRouter campaignRouter) {
        instance.mCampaignRouter = campaignRouter;
    }

    /**
     * Stores a MarketCampaignInteractorInput in the field mOutput.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promodetail.MarketCampaignActivity.mOutput")
    public static void injectMOutput(MarketCampaignActivity instance, MarketCampaignInteractorInput output) {
        instance.mOutput = output;
    }

    /**
     * Assigns the product A/B test provider directly to the activity's field.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promodetail.MarketCampaignActivity.productAbTestProvider")
    public static void injectProductAbTestProvider(MarketCampaignActivity instance, ProductAbTestProvider productAbTestProvider) {
        instance.productAbTestProvider = productAbTestProvider;
    }

    /**
     * Assigns the promo badge scenario directly to the activity's field.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promodetail.MarketCampaignActivity.promoBadgeScenario")
    public static void injectPromoBadgeScenario(MarketCampaignActivity instance, PromoBadgeScenario promoBadgeScenario) {
        instance.promoBadgeScenario = promoBadgeScenario;
    }

    /**
     * Assigns the star deals flow scenario directly to the activity's field.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.promodetail.MarketCampaignActivity.starDealsFlowScenario")
    public static void injectStarDealsFlowScenario(MarketCampaignActivity instance, StarDealsFlowScenario starDealsFlowScenario) {
        instance.starDealsFlowScenario = starDealsFlowScenario;
    }

    /**
     * Resolves every provider again on each call. Whether a repeat call gets the same objects back
     * depends on each binding's scope, not on this class.
     */
    @Override
    public void injectMembers(MarketCampaignActivity instance) {
        // Base-class fields are assigned first, starting with the router.
        GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouter.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepository.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryAPI.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(instance, keyValueDataStore.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(instance, environmentRepository.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(instance, analyticsHelper.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelper.get());
        GABaseActivity_MembersInjector.injectMLogger(instance, logger.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(instance, foodApi.get());
        GABaseActivity_MembersInjector.injectMarketApi(instance, marketApi.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(instance, subscriptionApi.get());
        GABaseActivity_MembersInjector.injectLocalApi(instance, localApi.get());
        GABaseActivity_MembersInjector.injectWaterApi(instance, waterApi.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, customerSupportApi.get());
        // The address-list scenario provider feeds the base setter
        // injectShouldUseComposeAddressList.
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenario.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactory.get());
        // Screen-specific fields follow once every base field is set. If any provider's get
        // throws, the fields after it stay unset.
        injectMOutput(instance, marketCampaignInteractorInput.get());
        injectMCampaignRouter(instance, marketCampaignRouter.get());
        injectFreshProductPickerScenario(instance, freshProductPickerScenario.get());
        injectPromoBadgeScenario(instance, promoBadgeScenario.get());
        injectStarDealsFlowScenario(instance, starDealsFlowScenario.get());
        // The A/B test provider is assigned last; nothing after it relies on this order.
        injectProductAbTestProvider(instance, productAbTestProvider.get());
    }
}

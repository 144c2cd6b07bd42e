/*
 * Dagger members injector that sets the refer-a-friend activity's fields from nineteen providers.
 * Seventeen of them fill fields declared on GABaseActivity through
 * GABaseActivity_MembersInjector's static setters. The last two set the activity's own mOutput and
 * mReferAFriendRouter. Providers are only stored at construction; get() is called on each of them
 * every time injectMembers runs. Whether a call yields a new or a shared object depends on that
 * binding's scope.
 */
package com.dorvano.market.feature.referafriend;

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
public final class MarketReferAFriendActivity_MembersInjector implements MembersInjector<MarketReferAFriendActivity> {
    /**
     * Fields use the raw Provider type; the typed casts in injectMembers restore the element types
     * when values are read.
     */
    public final Provider interactorInput;

    public final Provider router;

    public final Provider analyticsHelper;

    public final Provider accessibilityHelper;

    public final Provider logger;

    public final Provider themePreferenceProvider;

    /**
     * The base-class providers come first in constructor and create order, even though the two
     * activity-specific providers are declared first here.
     */
    public final Provider baseRouter;
    public final Provider configurationRepository;

    public final Provider marketRepositoryAPI;

    public final Provider keyValueDataStore;

    public final Provider environmentRepository;
    public final Provider foodApi;
    public final Provider marketApi;
    public final Provider subscriptionApi;
    public final Provider localApi;
    public final Provider waterApi;
    public final Provider customerSupportApi;
    public final Provider shouldRouteComposeAddressListScenario;
    public final Provider bnplManagerFactory;

    /**
     * The parameter order must match create and the call order in injectMembers: seventeen
     * base-class dependencies, then interactorInput, then router. Because the fields are raw, a
     * swapped assignment here would compile and fail only at the casts in injectMembers.
     */
    public MarketReferAFriendActivity_MembersInjector(Provider<BaseRouter> baseRouter, Provider<ConfigurationRepository> configurationRepository, Provider<MarketRepositoryAPI> marketRepositoryAPI, Provider<KeyValueDataStore> keyValueDataStore, Provider<EnvironmentRepository> environmentRepository, Provider<AnalyticsHelper> analyticsHelper, Provider<AccessibilityHelper> accessibilityHelper, Provider<Logger> logger, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApi, Provider<MarketApi> marketApi, Provider<SubscriptionApi> subscriptionApi, Provider<LocalApi> localApi, Provider<WaterApi> waterApi, Provider<CustomerSupportApi> customerSupportApi, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenario, Provider<BNPLManagerFactory> bnplManagerFactory, Provider<MarketReferAFriendInteractorInput> interactorInput, Provider<MarketReferAFriendRouter> router) {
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
        this.interactorInput = interactorInput;
        this.router = router;
    }

    /**
     * Static factory that forwards its arguments unchanged and in the same order to the
     * constructor.
     */
    public static MembersInjector<MarketReferAFriendActivity> create(Provider<BaseRouter> baseRouter, Provider<ConfigurationRepository> configurationRepository, Provider<MarketRepositoryAPI> marketRepositoryAPI, Provider<KeyValueDataStore> keyValueDataStore, Provider<EnvironmentRepository> environmentRepository, Provider<AnalyticsHelper> analyticsHelper, Provider<AccessibilityHelper> accessibilityHelper, Provider<Logger> logger, Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApi, Provider<MarketApi> marketApi, Provider<SubscriptionApi> subscriptionApi, Provider<LocalApi> localApi, Provider<WaterApi> waterApi, Provider<CustomerSupportApi> customerSupportApi, Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenario, Provider<BNPLManagerFactory> bnplManagerFactory, Provider<MarketReferAFriendInteractorInput> interactorInput, Provider<MarketReferAFriendRouter> router) {
        return new MarketReferAFriendActivity_MembersInjector(baseRouter, configurationRepository, marketRepositoryAPI, keyValueDataStore, environmentRepository, analyticsHelper, accessibilityHelper, logger, themePreferenceProvider, foodApi, marketApi, subscriptionApi, localApi, waterApi, customerSupportApi, shouldRouteComposeAddressListScenario, bnplManagerFactory, interactorInput, router);
    }

    /**
     * The annotation names the exact field this setter writes. The setter assigns mOutput
     * directly, so that field must stay visible to this package.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.referafriend.MarketReferAFriendActivity.mOutput")
    public static void injectMOutput(final MarketReferAFriendActivity instance, final MarketReferAFriendInteractorInput input) {
        // No null check; whatever the provider returned is stored as is.
        instance.mOutput = input;
    }

    /**
     * Same pattern as injectMOutput, targeting mReferAFriendRouter.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.referafriend.MarketReferAFriendActivity.mReferAFriendRouter")
    public static void injectMReferAFriendRouter(final MarketReferAFriendActivity instance, final MarketReferAFriendRouter router) {
        instance.mReferAFriendRouter = router;
    }

    /**
     * Each provider's get() is called once per injection, in the order listed. Any side effects of
     * a provider therefore run in that order.
     */
    @Override
    public void injectMembers(MarketReferAFriendActivity instance) {
        // Base-class fields are all set before the activity's own two fields at the end.
        GABaseActivity_MembersInjector.injectMBaseRouter(instance, (BaseRouter) this.baseRouter.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, (ConfigurationRepository) this.configurationRepository.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(instance, (MarketRepositoryAPI) this.marketRepositoryAPI.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(instance, (KeyValueDataStore) this.keyValueDataStore.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(instance, (EnvironmentRepository) this.environmentRepository.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(instance, (AnalyticsHelper) this.analyticsHelper.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(instance, (AccessibilityHelper) this.accessibilityHelper.get());
        GABaseActivity_MembersInjector.injectMLogger(instance, (Logger) this.logger.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(instance, (ThemePreferenceProvider) this.themePreferenceProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(instance, (FoodApi) this.foodApi.get());
        GABaseActivity_MembersInjector.injectMarketApi(instance, (MarketApi) this.marketApi.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(instance, (SubscriptionApi) this.subscriptionApi.get());
        GABaseActivity_MembersInjector.injectLocalApi(instance, (LocalApi) this.localApi.get());
        GABaseActivity_MembersInjector.injectWaterApi(instance, (WaterApi) this.waterApi.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, (CustomerSupportApi) this.customerSupportApi.get());
        // The provider value is passed to the setter named injectShouldUseComposeAddressList,
        // whose name differs from this provider's.
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, (ShouldRouteComposeAddressListScenario) this.shouldRouteComposeAddressListScenario.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, (BNPLManagerFactory) this.bnplManagerFactory.get());
        // The cast from the raw provider throws ClassCastException if the binding supplies an
        // object of another type.
        injectMOutput(instance, (MarketReferAFriendInteractorInput) this.interactorInput.get());
        injectMReferAFriendRouter(instance, (MarketReferAFriendRouter) this.router.get());
    }
}

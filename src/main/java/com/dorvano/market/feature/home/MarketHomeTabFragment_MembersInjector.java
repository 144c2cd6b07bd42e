/*
 * Fills eleven fields of MarketHomeTabFragment: analytics, accessibility and resource helpers, a
 * prompt factory and handler, a router, a banners provider and four scenario objects. The
 * constructor or create() stores one provider per field. injectMembers pulls one value from each
 * provider and hands it to a static setter that assigns the field directly. Each setter can also
 * be called alone to set a single field.
 */
package com.dorvano.market.feature.home;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.banners.api.BannersProvider;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.prompt.CorePromptHandler;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.core.ab.scenario.addressbottomsheet.AddressIsFarBottomSheetScenario;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario;
import com.dorvano.market.feature.basket.abtest.badge.BasketBadgeColorScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketHomeTabFragment_MembersInjector implements MembersInjector<MarketHomeTabFragment> {
  // Providers are held rather than values. Every injectMembers call asks each provider again, so
  // two fragments injected by one injector get values according to each binding's scope.
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public final Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider;

  public final Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider;

  public final Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<PromptFactory> promptFactoryProvider;

  public final Provider<CorePromptHandler> corePromptHandlerProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<BannersProvider> bannersProviderProvider;

  // Only stores the providers; none is read until injectMembers runs.
  public MarketHomeTabFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider,
      Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<PromptFactory> promptFactoryProvider,
      Provider<CorePromptHandler> corePromptHandlerProvider,
      Provider<BaseRouter> baseRouterProvider,
      Provider<BannersProvider> bannersProviderProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.basketBadgeColorScenarioProvider = basketBadgeColorScenarioProvider;
    this.addressIsFarBottomSheetScenarioProvider = addressIsFarBottomSheetScenarioProvider;
    this.starDealsWidgetScenarioProvider = starDealsWidgetScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.corePromptHandlerProvider = corePromptHandlerProvider;
    this.baseRouterProvider = baseRouterProvider;
    this.bannersProviderProvider = bannersProviderProvider;
  }

  // Same as the constructor, but it returns the MembersInjector interface type.
  public static MembersInjector<MarketHomeTabFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider,
      Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider,
      Provider<StarDealsWidgetScenario> starDealsWidgetScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<PromptFactory> promptFactoryProvider,
      Provider<CorePromptHandler> corePromptHandlerProvider,
      Provider<BaseRouter> baseRouterProvider,
      Provider<BannersProvider> bannersProviderProvider) {
    return new MarketHomeTabFragment_MembersInjector(analyticsHelperProvider, accessibilityHelperProvider, basketBadgeColorScenarioProvider, addressIsFarBottomSheetScenarioProvider, starDealsWidgetScenarioProvider, starDealsFlowScenarioProvider, resourceHelperProvider, promptFactoryProvider, corePromptHandlerProvider, baseRouterProvider, bannersProviderProvider);
  }

  // Each provider is read once per call, in this order. If one throws, the fields before it are
  // already set and those after it are left untouched. A second call replaces every field.
  @Override
  public void injectMembers(MarketHomeTabFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    injectBasketBadgeColorScenario(instance, basketBadgeColorScenarioProvider.get());
    injectAddressIsFarBottomSheetScenario(instance, addressIsFarBottomSheetScenarioProvider.get());
    injectStarDealsWidgetScenario(instance, starDealsWidgetScenarioProvider.get());
    injectStarDealsFlowScenario(instance, starDealsFlowScenarioProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectPromptFactory(instance, promptFactoryProvider.get());
    injectCorePromptHandler(instance, corePromptHandlerProvider.get());
    injectBaseRouter(instance, baseRouterProvider.get());
    injectBannersProvider(instance, bannersProviderProvider.get());
  }

  // Second in injection order. This is a plain assignment, so a null argument is stored as is and
  // any earlier value is replaced.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.accessibilityHelper")
  public static void injectAccessibilityHelper(MarketHomeTabFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }

  // Fourth in injection order. The annotation names the field this setter writes, here
  // addressIsFarBottomSheetScenario.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.addressIsFarBottomSheetScenario")
  public static void injectAddressIsFarBottomSheetScenario(MarketHomeTabFragment instance,
      AddressIsFarBottomSheetScenario addressIsFarBottomSheetScenario) {
    instance.addressIsFarBottomSheetScenario = addressIsFarBottomSheetScenario;
  }

  // First in injection order, so this field is set even when a later provider throws.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.analyticsHelper")
  public static void injectAnalyticsHelper(MarketHomeTabFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  // Eleventh and last in injection order. It is the only field still unset if an earlier provider
  // fails.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.bannersProvider")
  public static void injectBannersProvider(MarketHomeTabFragment instance,
      BannersProvider bannersProvider) {
    instance.bannersProvider = bannersProvider;
  }

  // Tenth in injection order. The setters are listed alphabetically, not in the order
  // injectMembers calls them.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.baseRouter")
  public static void injectBaseRouter(MarketHomeTabFragment instance, BaseRouter baseRouter) {
    instance.baseRouter = baseRouter;
  }

  // Third in injection order. The value is taken from basketBadgeColorScenarioProvider on each
  // injectMembers call.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.basketBadgeColorScenario")
  public static void injectBasketBadgeColorScenario(MarketHomeTabFragment instance,
      BasketBadgeColorScenario basketBadgeColorScenario) {
    instance.basketBadgeColorScenario = basketBadgeColorScenario;
  }

  // Ninth in injection order; the field must be visible from this package for the direct
  // assignment.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.corePromptHandler")
  public static void injectCorePromptHandler(MarketHomeTabFragment instance,
      CorePromptHandler corePromptHandler) {
    instance.corePromptHandler = corePromptHandler;
  }

  // Eighth in injection order. Like the other setters it overwrites the field without checking its
  // old value.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.promptFactory")
  public static void injectPromptFactory(MarketHomeTabFragment instance, PromptFactory promptFactory) {
    instance.promptFactory = promptFactory;
  }

  // Seventh in injection order. It is filled from resourceHelperProvider during injectMembers.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.resourceHelper")
  public static void injectResourceHelper(MarketHomeTabFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  // Sixth in injection order, immediately after starDealsWidgetScenario.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.starDealsFlowScenario")
  public static void injectStarDealsFlowScenario(MarketHomeTabFragment instance,
      StarDealsFlowScenario starDealsFlowScenario) {
    instance.starDealsFlowScenario = starDealsFlowScenario;
  }

  // Fifth in injection order, set before starDealsFlowScenario.
  @InjectedFieldSignature("com.dorvano.market.feature.home.MarketHomeTabFragment.starDealsWidgetScenario")
  public static void injectStarDealsWidgetScenario(MarketHomeTabFragment instance,
      StarDealsWidgetScenario starDealsWidgetScenario) {
    instance.starDealsWidgetScenario = starDealsWidgetScenario;
  }
}

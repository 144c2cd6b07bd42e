/*
 * Answers the home tab's experiment questions by choosing, on each call, which injected variant or
 * scenario to read from the numeric active service that ConfigurationRepository reports. Most
 * getters follow one shape: service 10 reads the G10-named dependency, 3 reads the GMore-, GM- or
 * G30-named one, and any other number falls back to the G10 one. The map banner, design version,
 * popup type, grid and version-1-for-service getters use their own fallbacks instead. Nothing is
 * cached, so every read queries the repository and the variant again, and all four version-1 flags
 * derive from homeDesignVersion.
 */
package com.dorvano.market.feature.home.abtest

import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.home.abtest.categories.MarketMainPageRedesignedGridGMoreScenario
import com.dorvano.market.feature.home.abtest.mapbannerposition.MapBannerPosition
import com.dorvano.market.feature.home.abtest.mapbannerposition.MapBannerPositionVariant
import com.dorvano.market.feature.home.abtest.minibanner.MarketMainPageMiniBannersEnabledVariant
import com.dorvano.market.feature.home.abtest.personalcategory.PersonalCategoryVersionScenario
import com.dorvano.market.feature.home.abtest.readybasket.HomeReadyBasketFlowType
import com.dorvano.market.feature.home.abtest.readybasket.MarketHomeReadyBasketFlowTypeVariant
import com.dorvano.market.feature.home.abtest.readybasket.redirection.ReadyBasketRedirectionType
import com.dorvano.market.feature.home.abtest.readybasket.redirection.ReadyBasketRedirectionTypeScenarioG10
import com.dorvano.market.feature.home.abtest.readybasket.redirection.ReadyBasketRedirectionTypeScenarioG30
import com.dorvano.market.feature.home.abtest.recommendation.DblGradientBackgroundDesignVariant
import com.dorvano.market.feature.home.abtest.recommendation.FloatingDblNavigationButtonVariant
import com.dorvano.market.feature.home.abtest.recommendation.MarketDiscoveryBaseUrlEnabledScenario
import com.dorvano.market.feature.home.abtest.recommendation.MarketMainPreDblListScenario
import com.dorvano.market.feature.home.abtest.recommendation.PrimaryDBLEnabledG10Scenario
import com.dorvano.market.feature.home.abtest.recommendation.PrimaryDBLEnabledG30Scenario
import com.dorvano.market.feature.home.abtest.recommendation.RecommendationPaginationIntervalVariant
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVariant
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVersion
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDynamicCardsEnabledVariant
import com.dorvano.market.feature.home.abtest.redesign.MarketHomePopupTypeVariant
import com.dorvano.market.feature.home.abtest.redesign.MarketHomePopupTypeVersion
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeRecipeCardsEnabledVariant
import javax.inject.Inject
import javax.inject.Named

class MarketHomeTabABTestProviderImpl @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @Named(
        "HOME_DESIGN_AB_TEST_SCENARIO_G10"
    ) private val marketHomeDesignVariantG10: MarketHomeDesignVariant,
    @Named(
        "HOME_DESIGN_AB_TEST_SCENARIO_GM"
    ) private val marketHomeDesignVariantGM: MarketHomeDesignVariant,
    @Named("HOME_DESIGN_AB_TEST_SCENARIO_DEFAULT") private val marketHomeDesignVariantDefault: MarketHomeDesignVariant,
    @Named("MAP_BANNER_POSITION_AB_TEST_SCENARIO_G10") private val mapBannerPositionVariantG10: MapBannerPositionVariant,
    @Named("MAP_BANNER_POSITION_AB_TEST_SCENARIO_GM") private val mapBannerPositionVariantGM: MapBannerPositionVariant,
    @Named("POPUP_TYPE_AB_TEST_SCENARIO_G10") private val marketHomePopupTypeVariantG10: MarketHomePopupTypeVariant,
    @Named("POPUP_TYPE_AB_TEST_SCENARIO_GM") private val marketHomePopupTypeVariantGMore: MarketHomePopupTypeVariant,
    @Named("FLOATING_DBL_NAVIGATION_BUTTON_SCENARIO_G10") private val floatingDblNavigationButtonVariantG10: FloatingDblNavigationButtonVariant,
    @Named("FLOATING_DBL_NAVIGATION_BUTTON_SCENARIO_GMORE") private val floatingDblNavigationButtonVariantGMore: FloatingDblNavigationButtonVariant,
    @Named("DBL_GRADIENT_BACKGROUND_DESIGN_SCENARIO_G10") private val dblGradientBackgroundDesignVariantG10: DblGradientBackgroundDesignVariant,
    @Named("DBL_GRADIENT_BACKGROUND_DESIGN_SCENARIO_GMORE") private val dblGradientBackgroundDesignVariantGMore: DblGradientBackgroundDesignVariant,
    @Named("IS_DYNAMIC_CARDS_ENABLED_FOR_G10") private val isDynamicCardsEnabledVariantG10: MarketHomeDynamicCardsEnabledVariant,
    @Named("IS_DYNAMIC_CARDS_ENABLED_FOR_GMORE") private val isDynamicCardsEnabledVariantGMore: MarketHomeDynamicCardsEnabledVariant,
    @Named("IS_RECIPE_CARDS_ENABLED_FOR_G10") private val isRecipeCardsEnabledVariantG10: MarketHomeRecipeCardsEnabledVariant,
    @Named("IS_RECIPE_CARDS_ENABLED_FOR_GMORE") private val isRecipeCardsEnabledVariantGMore: MarketHomeRecipeCardsEnabledVariant,
    @Named("GET_READY_BASKET_FLOW_TYPE_G10") private val getReadyBasketFlowTypeVariantG10: MarketHomeReadyBasketFlowTypeVariant,
    @Named("GET_READY_BASKET_FLOW_TYPE_GMORE") private val getReadyBasketFlowTypeVariantGMore: MarketHomeReadyBasketFlowTypeVariant,
    @Named("IS_MINI_BANNERS_ENABLED_FOR_G10") private val isMiniBannersEnabledVariantG10: MarketMainPageMiniBannersEnabledVariant,
    @Named("IS_MINI_BANNERS_ENABLED_FOR_GMORE") private val isMiniBannersEnabledVariantGMore: MarketMainPageMiniBannersEnabledVariant,
    private val promoBadgeScenario: PromoBadgeScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val marketMainPageRedesignedGridGMoreScenario: MarketMainPageRedesignedGridGMoreScenario,
    private val personalCategoryVersionScenario: PersonalCategoryVersionScenario,
    private val recommendationPaginationIntervalVariant: RecommendationPaginationIntervalVariant,
    private val marketDiscoveryBaseUrlEnabledScenario: MarketDiscoveryBaseUrlEnabledScenario,
    private val isPrimaryDBLEnabledG10Scenario: PrimaryDBLEnabledG10Scenario,
    private val isPrimaryDBLEnabledG30Scenario: PrimaryDBLEnabledG30Scenario,
    private val marketMainPreDblListScenario: MarketMainPreDblListScenario,
    private val readyBasketRedirectionTypeG10Scenario: ReadyBasketRedirectionTypeScenarioG10,
    private val readyBasketRedirectionTypeG30Scenario: ReadyBasketRedirectionTypeScenarioG30,
) : MarketHomeTabABTestProvider {

    // Example: service 10 reads the G10 variant, 3 reads the GMore variant, and an unknown value
    // such as 7 also reads the G10 variant.
    override val isMiniBannersEnabled: Boolean
        get() = when (configurationRepository.currentActiveService) {
            VALUE_ACTIVE_SERVICE_GROCERY -> isMiniBannersEnabledVariantG10.isMiniBannersEnabled
            VALUE_ACTIVE_SERVICE_GMORE -> isMiniBannersEnabledVariantGMore.isMiniBannersEnabled
            else -> isMiniBannersEnabledVariantG10.isMiniBannersEnabled
        }

    override val readyBasketRedirectionType: ReadyBasketRedirectionType
        get() {
            // The chosen scenario yields a raw value that ReadyBasketRedirectionType.fromValue
            // converts into the enum. Service 3 uses the G30 scenario, while 10 and every other
            // value use the G10 one; GMORE is listed first here, but the branch order has no
            // effect because the constants are distinct.
            return ReadyBasketRedirectionType.fromValue(
                when (configurationRepository.currentActiveService) {
                    VALUE_ACTIVE_SERVICE_GMORE -> readyBasketRedirectionTypeG30Scenario.redirectionType
                    VALUE_ACTIVE_SERVICE_GROCERY -> readyBasketRedirectionTypeG10Scenario.redirectionType
                    else -> readyBasketRedirectionTypeG10Scenario.redirectionType
                }
            )
        }

    // Same three-way routing as isMiniBannersEnabled, with the G30-named scenario serving service
    // 3.
    override val isPrimaryDBLEnabled: Boolean
        get() = when (configurationRepository.currentActiveService) {
            VALUE_ACTIVE_SERVICE_GROCERY -> isPrimaryDBLEnabledG10Scenario.isEnabled
            VALUE_ACTIVE_SERVICE_GMORE -> isPrimaryDBLEnabledG30Scenario.isEnabled
            else -> isPrimaryDBLEnabledG10Scenario.isEnabled
        }

    // Not split by service: this scenario answers for every active service, as do the promo badge,
    // discovery base URL, pagination interval, personal category and pre-DBL list getters below.
    override val isStarDealsFlowEnabled: Boolean
        get() = starDealsFlowScenario.isEnabled()

    override val isPromoBadgeEnabled: Boolean
        get() = promoBadgeScenario.isEnabled()

    // Shares isVersion1Design with isVersion1Layout and isVersion1Header, so the three always
    // agree for a given design version.
    override val isVersion1Home: Boolean
        get() = isVersion1Design

    // Unlike most getters, an unknown service does not fall back to the G10 variant; it returns
    // MapBannerPosition.FIRST without consulting any variant.
    override val mapBannerPosition: MapBannerPosition
        get() = when (activeService) {
            VALUE_ACTIVE_SERVICE_GMORE -> {
                mapBannerPositionVariantGM.position
            }
            VALUE_ACTIVE_SERVICE_GROCERY -> {
                mapBannerPositionVariantG10.position
            }
            else -> MapBannerPosition.FIRST
        }

    override val isMarketDiscoveryBaseUrlEnabled: Boolean
        get() = marketDiscoveryBaseUrlEnabledScenario.isMarketDiscoveryBaseUrlEnabled

    // Same 10 / 3 / other routing as isMiniBannersEnabled; the dynamic cards, recipe cards and
    // gradient background getters below repeat it.
    override val isFloatingDblNavigationButtonEnabled: Boolean
        get() = when (configurationRepository.currentActiveService) {
            VALUE_ACTIVE_SERVICE_GROCERY -> floatingDblNavigationButtonVariantG10.isFloatingDblNavigationButtonEnabled
            VALUE_ACTIVE_SERVICE_GMORE -> floatingDblNavigationButtonVariantGMore.isFloatingDblNavigationButtonEnabled
            else -> floatingDblNavigationButtonVariantG10.isFloatingDblNavigationButtonEnabled
        }

    // Re-reads the repository on each access. isVersion1ForActiveService copies it into a local so
    // that both of its comparisons see one value.
    private val activeService: Int
        get() = configurationRepository.currentActiveService

    // Compares the type of homeDesignVersion, not the enum instance, against the two version-1
    // entries; any other design version gives false. Because homeDesignVersion depends on the
    // active service, this flag does too, and an unknown service is judged by the Default-named
    // variant.
    private val isVersion1Design: Boolean
        get() {
            val type = homeDesignVersion.type
            return (type == MarketHomeDesignVersion.VERSION_1_NO_SEARCH.type) ||
                (type == MarketHomeDesignVersion.VERSION_1_YES_SEARCH.type)
        }

    // The only getter with a third injected variant: services other than 10 and 3 read the
    // Default-named one rather than the G10 one.
    override val homeDesignVersion: MarketHomeDesignVersion
        get() = when (activeService) {
            VALUE_ACTIVE_SERVICE_GROCERY -> marketHomeDesignVariantG10.designVersion
            VALUE_ACTIVE_SERVICE_GMORE -> marketHomeDesignVariantGM.designVersion
            else -> marketHomeDesignVariantDefault.designVersion
        }

    override val isDynamicCardsEnabled: Boolean
        get() = when (configurationRepository.currentActiveService) {
            VALUE_ACTIVE_SERVICE_GROCERY -> isDynamicCardsEnabledVariantG10.isDynamicCardsEnabled
            VALUE_ACTIVE_SERVICE_GMORE -> isDynamicCardsEnabledVariantGMore.isDynamicCardsEnabled
            else -> isDynamicCardsEnabledVariantG10.isDynamicCardsEnabled
        }

    override val isRecipeCardsEnabled: Boolean
        get() = when (configurationRepository.currentActiveService) {
            VALUE_ACTIVE_SERVICE_GROCERY -> isRecipeCardsEnabledVariantG10.isRecipeCardsEnabled
            VALUE_ACTIVE_SERVICE_GMORE -> isRecipeCardsEnabledVariantGMore.isRecipeCardsEnabled
            else -> isRecipeCardsEnabledVariantG10.isRecipeCardsEnabled
        }

    override val homeReadyBasketFlowType: HomeReadyBasketFlowType
        get() {
            // Picks the raw Int flow type with the usual routing, and unknown services use the G10
            // variant.
            val value = when (configurationRepository.currentActiveService) {
                VALUE_ACTIVE_SERVICE_GROCERY -> getReadyBasketFlowTypeVariantG10.flowType
                VALUE_ACTIVE_SERVICE_GMORE -> getReadyBasketFlowTypeVariantGMore.flowType
                else -> getReadyBasketFlowTypeVariantG10.flowType
            }
            // Maps 0 to disabled, 1 to the category flow and 2 to the dynamic card flow. Any other
            // number, negatives included, also maps to disabled, so an unexpected value turns the
            // feature off instead of failing; for example, 5 gives READY_BASKET_DISABLED.
            return when (value) {
                0 -> HomeReadyBasketFlowType.READY_BASKET_DISABLED
                1 -> HomeReadyBasketFlowType.READY_BASKET_CATEGORY_ENABLED
                2 -> HomeReadyBasketFlowType.READY_BASKET_DYNAMIC_CARD_ENABLED
                else -> HomeReadyBasketFlowType.READY_BASKET_DISABLED
            }
        }

    override val recommendationPaginationInterval: Int
        get() = recommendationPaginationIntervalVariant.paginationInterval

    override val isDblGradientBackgroundEnabled: Boolean
        get() = when (configurationRepository.currentActiveService) {
            VALUE_ACTIVE_SERVICE_GROCERY -> dblGradientBackgroundDesignVariantG10.isDblGradientBackgroundDesignEnabled
            VALUE_ACTIVE_SERVICE_GMORE -> dblGradientBackgroundDesignVariantGMore.isDblGradientBackgroundDesignEnabled
            else -> dblGradientBackgroundDesignVariantG10.isDblGradientBackgroundDesignEnabled
        }

    override val personalCategoryVersion: Int
        get() = personalCategoryVersionScenario.version

    // The value comes from the scenario's resolve call and is not tied to the active service.
    override val mainPreDblListValue: Int
        get() = marketMainPreDblListScenario.resolve()


    // Unknown services get PANEL_POP_UP directly instead of any variant's value.
    override val popupTypeVersion: MarketHomePopupTypeVersion
        get() = when (configurationRepository.currentActiveService) {
            VALUE_ACTIVE_SERVICE_GROCERY -> marketHomePopupTypeVariantG10.popupType
            VALUE_ACTIVE_SERVICE_GMORE -> marketHomePopupTypeVariantGMore.popupType
            else -> MarketHomePopupTypeVersion.PANEL_POP_UP
        }

    override val isVersion1Layout: Boolean
        get() = isVersion1Design

    // True only for VERSION_1_YES_SEARCH. VERSION_1_NO_SEARCH makes isVersion1Design true but this
    // false, so callers can tell the two version-1 layouts apart.
    override val isYesSearchVersion: Boolean
        get() = MarketHomeDesignVersion.VERSION_1_YES_SEARCH.type == homeDesignVersion.type

    override val isVersion1Header: Boolean
        get() = isVersion1Design

    // Only service 3 consults the grid scenario; 10 and every other value get false without
    // reading it.
    override val isGridGMoreEnabled: Boolean
        get() = if (activeService == VALUE_ACTIVE_SERVICE_GMORE) {
            marketMainPageRedesignedGridGMoreScenario.isEnabled
        } else {
            false
        }

    override val isVersion1ForActiveService: Boolean
        get() {
            val service = activeService
            // Limits the version-1 answer to the two known services. For an unknown service,
            // isVersion1Design would read the Default-named variant and might be true, but this
            // getter returns false regardless.
            if (service == VALUE_ACTIVE_SERVICE_GMORE || service == VALUE_ACTIVE_SERVICE_GROCERY)
                return isVersion1Design
            return false
        }
}

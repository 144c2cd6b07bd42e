/*
 * Connects A/B test scenario classes to the variant interfaces that home-tab ViewModel code
 * depends on, so a consumer asks for an interface and Dagger Hilt supplies the scenario class
 * behind it. Most interfaces have two bindings, one per G10 and GMore scenario, and only the
 * @Named string on each binding tells them apart, so an injection point must carry exactly the
 * same string. Every binding is ViewModel-scoped: all injections within one ViewModel share one
 * instance, while each other ViewModel gets its own.
 */
package com.dorvano.market.feature.home

import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProviderImpl
import com.dorvano.market.feature.home.abtest.mapbannerposition.MapBannerPositionG10Scenario
import com.dorvano.market.feature.home.abtest.mapbannerposition.MapBannerPositionGMoreScenario
import com.dorvano.market.feature.home.abtest.mapbannerposition.MapBannerPositionVariant
import com.dorvano.market.feature.home.abtest.minibanner.MarketMainPageMiniBannersEnabledScenarioG10
import com.dorvano.market.feature.home.abtest.minibanner.MarketMainPageMiniBannersEnabledScenarioGMore
import com.dorvano.market.feature.home.abtest.minibanner.MarketMainPageMiniBannersEnabledVariant
import com.dorvano.market.feature.home.abtest.readybasket.MarketHomeReadyBasketFlowTypeScenarioG10
import com.dorvano.market.feature.home.abtest.readybasket.MarketHomeReadyBasketFlowTypeScenarioGMore
import com.dorvano.market.feature.home.abtest.readybasket.MarketHomeReadyBasketFlowTypeVariant
import com.dorvano.market.feature.home.abtest.recommendation.DblGradientBackgroundDesignG10Scenario
import com.dorvano.market.feature.home.abtest.recommendation.DblGradientBackgroundDesignGMoreScenario
import com.dorvano.market.feature.home.abtest.recommendation.DblGradientBackgroundDesignVariant
import com.dorvano.market.feature.home.abtest.recommendation.FloatingDblNavigationButtonG10Scenario
import com.dorvano.market.feature.home.abtest.recommendation.FloatingDblNavigationButtonGMoreScenario
import com.dorvano.market.feature.home.abtest.recommendation.FloatingDblNavigationButtonVariant
import com.dorvano.market.feature.home.abtest.recommendation.RecommendationPaginationIntervalScenario
import com.dorvano.market.feature.home.abtest.recommendation.RecommendationPaginationIntervalVariant
import com.dorvano.market.feature.home.abtest.redesign.DefaultDesignVariant
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDesignVariant
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDynamicCardsEnabledScenarioG10
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDynamicCardsEnabledScenarioGMore
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeDynamicCardsEnabledVariant
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeGetirMoreDesignVersionScenario
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeGetirMorePopupTypeScenario
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeGetirXDesignVersionScenario
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeGetirXPopupTypeScenario
import com.dorvano.market.feature.home.abtest.redesign.MarketHomePopupTypeVariant
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeRecipeCardsEnabledScenarioG10
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeRecipeCardsEnabledScenarioGMore
import com.dorvano.market.feature.home.abtest.redesign.MarketHomeRecipeCardsEnabledVariant

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
abstract class MarketHomeTabViewModelModule {

    @Binds
    @ViewModelScoped
    abstract fun bindMarketHomeTabABTestProvider(
        marketHomeTabABTestProviderImpl: MarketHomeTabABTestProviderImpl,
    ): MarketHomeTabABTestProvider

    @Binds
    @ViewModelScoped
    @Named("IS_DYNAMIC_CARDS_ENABLED_FOR_G10")
    abstract fun bindDynamicCardsEnabledG10(scenario: MarketHomeDynamicCardsEnabledScenarioG10): MarketHomeDynamicCardsEnabledVariant


    @Binds
    @ViewModelScoped
    @Named("IS_DYNAMIC_CARDS_ENABLED_FOR_GMORE")
    abstract fun bindDynamicCardsEnabledGMore(scenario: MarketHomeDynamicCardsEnabledScenarioGMore): MarketHomeDynamicCardsEnabledVariant


    @Binds
    @ViewModelScoped
    @Named("IS_RECIPE_CARDS_ENABLED_FOR_G10")
    abstract fun bindRecipeCardsEnabledG10(scenario: MarketHomeRecipeCardsEnabledScenarioG10): MarketHomeRecipeCardsEnabledVariant


    @Binds
    @ViewModelScoped
    @Named("IS_RECIPE_CARDS_ENABLED_FOR_GMORE")
    abstract fun bindRecipeCardsEnabledGMore(scenario: MarketHomeRecipeCardsEnabledScenarioGMore): MarketHomeRecipeCardsEnabledVariant

    /**
     * A mistyped qualifier fails at compile time as a missing binding, but swapping the G10 and
     * GMORE strings at an injection site compiles and quietly serves the other scenario.
     */
    @Binds
    @ViewModelScoped
    @Named("IS_MINI_BANNERS_ENABLED_FOR_G10")
    abstract fun bindMiniBannersEnabledG10(scenario: MarketMainPageMiniBannersEnabledScenarioG10): MarketMainPageMiniBannersEnabledVariant


    @Binds
    @ViewModelScoped
    @Named("IS_MINI_BANNERS_ENABLED_FOR_GMORE")
    abstract fun bindMiniBannersEnabledGMore(scenario: MarketMainPageMiniBannersEnabledScenarioGMore): MarketMainPageMiniBannersEnabledVariant

    @Binds
    @ViewModelScoped
    abstract fun bindRecommendationPaginationInterval(
        scenario: RecommendationPaginationIntervalScenario
    ): RecommendationPaginationIntervalVariant

    @Binds
    @ViewModelScoped
    @Named("DBL_GRADIENT_BACKGROUND_DESIGN_SCENARIO_G10")
    abstract fun bindDblGradientBackgroundDesignG10(scenario: DblGradientBackgroundDesignG10Scenario): DblGradientBackgroundDesignVariant

    @Binds
    @ViewModelScoped
    @Named("DBL_GRADIENT_BACKGROUND_DESIGN_SCENARIO_GMORE")
    abstract fun bindDblGradientBackgroundDesignGMore(scenario: DblGradientBackgroundDesignGMoreScenario): DblGradientBackgroundDesignVariant

    /**
     * The popup, design and map-banner pairs name their GMore binding with the suffix "_GM", while
     * the card, banner, gradient and floating-button pairs use "_GMORE".
     */
    @Binds
    @ViewModelScoped
    @Named("POPUP_TYPE_AB_TEST_SCENARIO_G10")
    abstract fun bindPopupTypeG10(scenario: MarketHomeGetirXPopupTypeScenario): MarketHomePopupTypeVariant


    @Binds
    @ViewModelScoped
    @Named("POPUP_TYPE_AB_TEST_SCENARIO_GM")
    abstract fun bindPopupTypeGMore(scenario: MarketHomeGetirMorePopupTypeScenario): MarketHomePopupTypeVariant

    /**
     * A third MarketHomeDesignVariant binding that maps a plain variant class, not a scenario,
     * under its own DEFAULT name beside the G10 and GM design bindings.
     */
    @Binds
    @ViewModelScoped
    @Named("HOME_DESIGN_AB_TEST_SCENARIO_DEFAULT")
    abstract fun bindDefaultDesignVariant(variant: DefaultDesignVariant): MarketHomeDesignVariant

    @Binds
    @ViewModelScoped
    @Named("HOME_DESIGN_AB_TEST_SCENARIO_G10")
    abstract fun bindDesignVersionG10(scenario: MarketHomeGetirXDesignVersionScenario): MarketHomeDesignVariant


    @Binds
    @ViewModelScoped
    @Named("HOME_DESIGN_AB_TEST_SCENARIO_GM")
    abstract fun bindDesignVersionGMore(scenario: MarketHomeGetirMoreDesignVersionScenario): MarketHomeDesignVariant

    /**
     * A scoped instance is built on its first request within a ViewModel and then reused, so any
     * state it keeps lasts as long as that ViewModel.
     */
    @Binds
    @ViewModelScoped
    @Named("GET_READY_BASKET_FLOW_TYPE_G10")
    abstract fun bindReadyBasketFlowTypeG10(scenario: MarketHomeReadyBasketFlowTypeScenarioG10): MarketHomeReadyBasketFlowTypeVariant


    @Binds
    @ViewModelScoped
    @Named("GET_READY_BASKET_FLOW_TYPE_GMORE")
    abstract fun bindReadyBasketFlowTypeGMore(scenario: MarketHomeReadyBasketFlowTypeScenarioGMore): MarketHomeReadyBasketFlowTypeVariant

    @Binds
    @ViewModelScoped
    @Named("MAP_BANNER_POSITION_AB_TEST_SCENARIO_G10")
    abstract fun bindMapBannerPositionG10(scenario: MapBannerPositionG10Scenario): MapBannerPositionVariant

    @Binds
    @ViewModelScoped
    @Named("MAP_BANNER_POSITION_AB_TEST_SCENARIO_GM")
    abstract fun bindMapBannerPositionGMore(scenario: MapBannerPositionGMoreScenario): MapBannerPositionVariant

    @Binds
    @ViewModelScoped
    @Named("FLOATING_DBL_NAVIGATION_BUTTON_SCENARIO_G10")
    abstract fun bindFloatingDblNavigationButtonG10(scenario: FloatingDblNavigationButtonG10Scenario): FloatingDblNavigationButtonVariant

    @Binds
    @ViewModelScoped
    @Named("FLOATING_DBL_NAVIGATION_BUTTON_SCENARIO_GMORE")
    abstract fun bindFloatingDblNavigationButtonGMore(scenario: FloatingDblNavigationButtonGMoreScenario): FloatingDblNavigationButtonVariant

}

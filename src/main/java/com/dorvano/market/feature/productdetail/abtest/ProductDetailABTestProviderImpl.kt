/*
 * Answers product-detail feature questions by handing each call to one injected A/B test scenario
 * and returning its value unchanged. The provider stores no results of its own, so every call
 * reads the scenario again. The exception is the basket view favorite icon. There, the current
 * active service id is read at call time and picks one of two injected variants.
 */
package com.dorvano.market.feature.productdetail.abtest

import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario
import com.dorvano.market.feature.home.abtest.recommendation.MarketDiscoveryBaseUrlEnabledScenario
import com.dorvano.market.feature.home.abtest.recommendation.MarketNewProductDetailGatewayEnabledScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.feature.productdetail.abtest.basketviewfavoriteicon.BasketViewFavoriteIconVariant
import com.dorvano.market.feature.productdetail.abtest.mixandmatch.MixAndMatchProductDetailWidgetTypeEnum
import com.dorvano.market.feature.productdetail.abtest.mixandmatch.MixAndMatchProductDetailWidgetTypeScenario
import com.dorvano.market.injection.dependencies.CurrentActiveService
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

// Active service ids
private const val GET10 = 10
private const val GMORE = 3

private const val AB_TEST_ROOT_KEY_G10 = "HOME_DESIGN_AB_TEST_SCENARIO_G10"
private const val AB_TEST_ROOT_KEY_GMORE = "HOME_DESIGN_AB_TEST_SCENARIO_GM"

class ProductDetailABTestProviderImpl @Inject constructor(
    @CurrentActiveService private val activeServiceProvider: Provider<Int?>,
    @Named(AB_TEST_ROOT_KEY_G10) private val basketViewVariantG10: BasketViewFavoriteIconVariant,
    @Named(AB_TEST_ROOT_KEY_GMORE) private val basketViewVariantGM: BasketViewFavoriteIconVariant,
    private val promoBadgeScenario: PromoBadgeScenario,
    private val starDealsWidgetScenario: StarDealsWidgetScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val mixAndMatchWidgetTypeScenario: MixAndMatchProductDetailWidgetTypeScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    private val marketDiscoveryBaseUrlEnabledScenario: MarketDiscoveryBaseUrlEnabledScenario,
    private val marketNewProductDetailGatewayEnabledScenario: MarketNewProductDetailGatewayEnabledScenario
) : ProductDetailABTestProvider {

    override fun isStarDealsFlowEnabled(): Boolean {
        return starDealsFlowScenario.isEnabled()
    }

    override fun isPromoBadgeEnabled(): Boolean {
        return promoBadgeScenario.isEnabled()
    }

    override fun isMixAndMatchFlowEnabled(): Boolean {
        return mixAndMatchFlowScenario.isEnabled
    }


    /**
     * Returns the scenario's raw Int with no mapping, unlike the mix and match widget type, which
     * is turned into an enum before it leaves the provider.
     */
    override fun getStarDealsWidgetType(): Int {
        return starDealsWidgetScenario.resolve()
    }

    override fun getMixAndMatchWidgetType(): MixAndMatchProductDetailWidgetTypeEnum {
        return mixAndMatchWidgetTypeScenario.getWidgetType()
    }

    override fun isMarketDiscoveryBaseUrlEnabled(): Boolean {
        return marketDiscoveryBaseUrlEnabledScenario.isMarketDiscoveryBaseUrlEnabled
    }

    override fun isMarketNewProductDetailGatewayEnabled(): Boolean {
        return marketNewProductDetailGatewayEnabledScenario.isNewProductDetailGatewayEnabled
    }

    override fun shouldShowBasketViewFavoriteIcon(): Boolean {
        // Example: id 10 consults the G10 variant and id 3 the GM variant. A null id, or any other
        // id such as 5, returns false without touching either scenario.
        return when (activeServiceProvider.get()) {
            GET10 -> basketViewVariantG10.shouldShowBasketViewFavoriteIcon()
            GMORE -> basketViewVariantGM.shouldShowBasketViewFavoriteIcon()
            else -> false
        }
    }
}

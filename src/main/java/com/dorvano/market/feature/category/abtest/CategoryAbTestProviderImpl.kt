/*
 * Answers the category feature switches by delegating to injected A/B test scenarios. Three
 * switches forward straight to one scenario each. The mini banner and products filter switches
 * first read the current active service from the configuration repository, then pick a variant by
 * it and return false for any other service. Nothing is cached here, so every result follows the
 * repository and scenarios at call time.
 */
package com.dorvano.market.feature.category.abtest

import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import javax.inject.Inject
import javax.inject.Named

class CategoryAbTestProviderImpl @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @param:Named("CATEGORY_PRODUCTS_FILTER_VARIANT_G10")
    private val variantG10: CategoryProductsFilterVariant,
    @param:Named("CATEGORY_PRODUCTS_FILTER_VARIANT_GM")
    private val variantGMore: CategoryProductsFilterVariant,
    private val promoBadgeScenario: PromoBadgeScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    @param:Named("CATEGORY_MINI_BANNERS_VARIANT_G10")
    private val categoryMiniBannerG10Scenario: CategoryMiniBannerVariant,
    @param:Named("CATEGORY_MINI_BANNERS_VARIANT_GM")
    private val categoryMiniBannerGMoreScenario: CategoryMiniBannerVariant,
) : CategoryAbTestProvider {

    override fun isStarDealsFlowEnabled(): Boolean {
        return starDealsFlowScenario.isEnabled()
    }

    override fun isPromoBadgeEnabled(): Boolean {
        return promoBadgeScenario.isEnabled()
    }

    override fun isMixAndMatchEnabled(): Boolean {
        return mixAndMatchFlowScenario.isEnabled
    }

    // Active service 10 uses the G10 variant, active service 3 the GMore variant.
    override fun isMiniBannerEnabled(): Boolean {
        // The active service is read again on every call. Example: service 10 returns the G10
        // scenario's result, while 7 returns false without asking either scenario.
        return when (configurationRepository.currentActiveService) {
            10 -> {
                categoryMiniBannerG10Scenario.isMiniBannerEnabled()
            }

            3 -> {
                categoryMiniBannerGMoreScenario.isMiniBannerEnabled()
            }

            else -> false
        }
    }

    override fun isProductsFilterEnabled(): Boolean {
        // Same routing as the mini banner switch. An unmatched service such as 0 yields false
        // whatever default either filter variant has.
        return when (configurationRepository.currentActiveService) {
            10 -> {
                variantG10.isEnabled()
            }

            3 -> {
                variantGMore.isEnabled()
            }

            else -> false
        }
    }

    companion object
}

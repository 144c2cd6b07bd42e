/*
 * Wraps one boolean A/B test flag in an injectable scenario whose base class receives false as its
 * default value and Boolean as its target type, with a getter that asks the base class again on
 * every read.
 */
package com.dorvano.market.feature.home.abtest.recommendation

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MarketNewProductDetailGatewayEnabledScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = MARKET_NEW_PRODUCT_DETAIL_GATEWAY_ENABLED_KEY)
) {

    /**
     * There is no backing field, so every read calls resolve() again.
     */
    val isNewProductDetailGatewayEnabled: Boolean
        get() = resolve()

    private companion object {
        // Used as the engine source key, so editing this string points the flag at a different
        // test value.
        const val MARKET_NEW_PRODUCT_DETAIL_GATEWAY_ENABLED_KEY = "isNewProductDetailGatewayEnabled"
    }
}

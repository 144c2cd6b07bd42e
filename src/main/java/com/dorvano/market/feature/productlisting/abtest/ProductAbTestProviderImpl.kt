/*
 * Implements ProductAbTestProvider by handing each query to an injected scenario object: star
 * deals through the scenario's isEnabled() call, and mix-and-match through its isEnabled property,
 * with nothing cached here.
 */
package com.dorvano.market.feature.productlisting.abtest

import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import javax.inject.Inject

class ProductAbTestProviderImpl @Inject constructor(
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario
) : ProductAbTestProvider {
    override fun isStarDealsEnabled(): Boolean {
        return starDealsFlowScenario.isEnabled()
    }

    override fun isMixAndMatchEnabled(): Boolean {
        return mixAndMatchFlowScenario.isEnabled
    }
}

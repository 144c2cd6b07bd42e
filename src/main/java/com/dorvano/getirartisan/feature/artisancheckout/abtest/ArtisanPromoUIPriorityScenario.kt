/*
 * Resolves an integer A/B test value from the GetirABTool engine under the promotionOrder key,
 * with 0 as the default, and exposes it through ArtisanPromoUIPriorityVariant.
 */
package com.dorvano.getirartisan.feature.artisancheckout.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class ArtisanPromoUIPriorityScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Int>(
        abTestManager,
        0,
        Int::class,
        ABTestEngineSource.GetirABTool("promotionOrder")
    ),
    ArtisanPromoUIPriorityVariant {

    override fun getPromotionOrder(): Int = resolve() as Int

}

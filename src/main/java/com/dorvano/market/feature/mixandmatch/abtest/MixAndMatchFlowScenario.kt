/*
 * Exposes one boolean A/B test flag, keyed isMixAndMatchEnabled in the engine source, by handing
 * ABTestScenario false and Boolean::class.
 */
package com.dorvano.market.feature.mixandmatch.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MixAndMatchFlowScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    false,
    Boolean::class,
    ABTestEngineSource.GetirABTool("isMixAndMatchEnabled")
) {
    /**
     * This getter has no backing field, so resolve() runs again on every read.
     */
    val isEnabled: Boolean
        get() = resolve()
}

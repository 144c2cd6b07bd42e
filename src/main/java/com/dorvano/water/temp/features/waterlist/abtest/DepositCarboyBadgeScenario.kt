/*
 * Exposes an A/B-test Boolean through DepositCarboyBadgeVariant by configuring the base scenario
 * with false, Boolean::class and a named engine source key.
 */
package com.dorvano.water.temp.features.waterlist.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class DepositCarboyBadgeScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager,
        false,
        Boolean::class,
        ABTestEngineSource.GetirABTool("isDepositBadgeEnable")
    ),
    DepositCarboyBadgeVariant {
    /**
     * Returns the base class's resolve() result for that key.
     */
    override fun isDepositBadgeEnabled(): Boolean = resolve()
}

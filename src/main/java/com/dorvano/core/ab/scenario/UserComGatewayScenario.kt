/*
 * Exposes a Boolean A/B switch keyed "IsUsercomGatewayActive". The class passes the manager, the
 * constant false, Boolean::class and that key to ABTestScenario, and isEnabled returns resolve().
 */
package com.dorvano.core.ab.scenario

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class UserComGatewayScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    VALUE_UNTAGGED,
    Boolean::class,
    ABTestEngineSource.GetirABTool("IsUsercomGatewayActive")
) {

    companion object {
        private const val VALUE_UNTAGGED = false
    }

    /**
     * Every call goes back to resolve(); nothing is stored in this class.
     */
    fun isEnabled(): Boolean = resolve()

}

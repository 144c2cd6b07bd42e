/*
 * Implements LocalsGlobalSearchVariant on a Boolean ABTestScenario whose engine source is
 * GetirABTool keyed by VARIABLE_KEY.
 */
package com.dorvano.core.feature.globalsearch.artisan.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class LocalsNewGlobalSearchScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager,
        false,
        Boolean::class,
        ABTestEngineSource.GetirABTool(VARIABLE_KEY)
    ), LocalsGlobalSearchVariant {

    companion object {
        private const val VARIABLE_KEY = "isLocalNewSearchShown"
    }

    /**
     * Delegates to the inherited resolve() on every call; nothing is cached here.
     */
    override fun isEnabled(): Boolean {
        return resolve()
    }
}

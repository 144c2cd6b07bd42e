/*
 * Reads the integer search character limit for the other service branch. The provider asks it
 * whenever the active service value is not 10, including null.
 */
package com.dorvano.market.feature.search.abtest.inputlimit

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario

import javax.inject.Inject

/**
 * This tag is separate from SearchCharacterLimitScenario's, so the two limits are configured on
 * their own.
 */
private const val TAG = "marketSRGmoreSearchCharacterLimit"

class SearchCharacterLimitScenarioGM @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager,
    0,
    Int::class,
    ABTestEngineSource.GetirABTool(TAG)
) {
    /**
     * Returns the Int from the base class's resolve(), typed by Int::class.
     */
    fun getCharacterLimit(): Int {
        return resolve()
    }
}

/*
 * Reads an integer search character limit through ABTestManager under a fixed tag. The provider
 * uses it only when the active service value equals 10.
 */
package com.dorvano.market.feature.search.abtest.inputlimit

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario

import javax.inject.Inject

/**
 * The tag selects this experiment in the engine source. It must not clash with the GM scenario's
 * tag.
 */
private const val TAG = "marketSRSearchCharacterLimit"

class SearchCharacterLimitScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager,
    0,
    Int::class,
    ABTestEngineSource.GetirABTool(TAG)
) {
    /**
     * Returns the Int that resolve() yields. The base is built with 0 as its value argument.
     */
    fun getCharacterLimit(): Int {
        return resolve()
    }
}

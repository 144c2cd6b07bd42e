/*
 * Holds the autocorrect Boolean flag for the other service branch. The provider asks it whenever
 * the active service value is not 10, including null.
 */
package com.dorvano.market.feature.search.abtest.autocomplete

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario

import javax.inject.Inject

/**
 * This tag keys a separate experiment from SearchInputSuggestionsScenario's, so each service can
 * be set on its own.
 */
private const val TAG = "marketSRGmoreIsSearchAutoCorrectEnabled"

class SearchInputSuggestionsScenarioGMore @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    true,
    Boolean::class,
    ABTestEngineSource.GetirABTool(TAG)
) {
    /**
     * The result comes from the base class's resolve(), typed by Boolean::class.
     */
    fun isAutoCorrectEnabled(): Boolean {
        return resolve()
    }
}

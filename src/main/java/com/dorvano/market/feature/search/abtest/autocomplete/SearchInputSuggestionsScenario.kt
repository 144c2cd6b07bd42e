/*
 * Reads a Boolean autocorrect flag through ABTestManager, keyed by a fixed tag. The provider asks
 * this scenario only when the active service check passes.
 */
package com.dorvano.market.feature.search.abtest.autocomplete

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario

import javax.inject.Inject

/**
 * The tag names the experiment in the engine source. It must differ from the GMore scenario's tag.
 */
private const val TAG = "marketSRisSearchAutoCorrectEnabled"

class SearchInputSuggestionsScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    true,
    Boolean::class,
    ABTestEngineSource.GetirABTool(TAG)
) {
    /**
     * resolve() comes from ABTestScenario and returns the flag typed as Boolean.
     */
    fun isAutoCorrectEnabled(): Boolean {
        return resolve()
    }
}

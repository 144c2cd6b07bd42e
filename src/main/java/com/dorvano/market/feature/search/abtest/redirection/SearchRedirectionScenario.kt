/*
 * Picks the search redirection type from two inputs: the string experiment
 * "searchRedirectionTypeG10", whose default is LOCALS' own value, and the currently active
 * service. getRedirectionType checks the service first, then compares the resolved string, and
 * hands the answer to one of two fixed variant objects.
 */
package com.dorvano.market.feature.search.abtest.redirection

import com.dorvano.core.feature.globalsearch.market.abtest.RedirectionType
import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import com.dorvano.market.domain.usecase.common.GetCurrentActiveServiceUseCase

class SearchRedirectionScenario(
    abTestManager: ABTestManager,
    private val currentActiveServiceUseCase: GetCurrentActiveServiceUseCase
) : ABTestScenario<String>(
    abTestManager = abTestManager,
    defaultValue = RedirectionType.LOCALS.value,
    targetClass = String::class,
    source = ABTestEngineSource.GetirABTool(key = "searchRedirectionTypeG10")
), SearchRedirectionVariant {

    /**
     * Both variants hold no state and are built once per scenario; each one only supplies the
     * constant result for its branch.
     */
    private val noRedirectionVariant = NoRedirectionVariant()
    private val localsRedirectionVariant = LocalsRedirectionVariant()
    override suspend fun getRedirectionType(): RedirectionType {
        // Locals redirection only applies to active service 10 when the test selects it
        return when {
            // Because && short-circuits, resolve() runs only when the service is 10. For example,
            // service 10 with LOCALS' string gives LOCALS, while service 10 with any other string,
            // or service 7 with any string, gives NONE.
            currentActiveServiceUseCase.getCurrentActiveService() == 10 && RedirectionType.LOCALS.value == resolve() -> localsRedirectionVariant.getRedirectionType()
            else -> noRedirectionVariant.getRedirectionType()
        }
    }

}

/*
 * Resolves a boolean A/B test value from the A/B tool source under its key and offers it as the
 * in-app message switch, with false as the declared default.
 */
package com.dorvano.getirmoov.feature.home.abtest.popup

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MoovHomeIsInAppMessageEnabledScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = "getirDrivePopupEnabled")
), MoovHomeIsInAppMessageEnabledVariant {

    /**
     * Delegates to the base scenario's resolve on every call.
     */
    override fun isInAppMessageEnabled(): Boolean = resolve()
}

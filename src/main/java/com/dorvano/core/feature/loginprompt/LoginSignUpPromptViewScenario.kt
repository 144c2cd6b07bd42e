/*
 * Resolves a Boolean A/B test value, defaulting to false, and exposes it through
 * LoginSignUpPromptViewVariant.
 */
package com.dorvano.core.feature.loginprompt

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class LoginSignUpPromptViewScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    false,
    Boolean::class,
    ABTestEngineSource.GetirABTool("isnewSignupwelcomingenabled")
), LoginSignUpPromptViewVariant {
    /**
     * Each call runs resolve() from the base scenario again.
     */
    override fun isEnabled(): Boolean = resolve()
}

/*
 * Reads a boolean A/B test flag under the key "isNativeChatEnabled" and passes false to the test
 * manager as the default value.
 */
package com.dorvano.customersupport_main.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class NativeChatScenario @Inject constructor(abTestManager: ABTestManager) : ABTestScenario<Boolean>(
    abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool("isNativeChatEnabled")
) {
    /**
     * The getter calls resolve() on every read and caches nothing, so each access asks the manager
     * again.
     */
    val isEnabled: Boolean
        get() = super.resolve()
}

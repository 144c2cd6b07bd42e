package com.dorvano.market.feature.home.abtest.recommendation

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * AB test scenario for Floating DBL Navigation Button visibility in the G10 cluster.
 *
 * AB test key: isFloatingDblNavigationButtonEnabledG10
 * Default: false
 */
class FloatingDblNavigationButtonG10Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = FLOATING_DBL_NAVIGATION_BUTTON_G10_KEY)
), FloatingDblNavigationButtonVariant {

    /**
     * There is no backing field, so every read calls resolve() again.
     */
    override val isFloatingDblNavigationButtonEnabled: Boolean
        get() = resolve()

    private companion object {
        // This string is the key that is looked up and must match the one in the class doc.
        // Renaming it points the scenario at a different flag.
        const val FLOATING_DBL_NAVIGATION_BUTTON_G10_KEY = "isFloatingDblNavigationButtonEnabledG10"
    }
}

package com.dorvano.market.feature.home.abtest.recommendation

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * AB Test scenario for DBL gradient background design in the G10 cluster.
 *
 * AB test key: isDBLGradientBackgroundDesignEnabledG10
 * Default: false
 */
class DblGradientBackgroundDesignG10Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = DBL_GRADIENT_BACKGROUND_DESIGN_G10_KEY)
), DblGradientBackgroundDesignVariant {

    /**
     * There is no backing field, so every read calls resolve() again.
     */
    override val isDblGradientBackgroundDesignEnabled: Boolean
        get() = resolve()

    private companion object {
        // This string is the key that is looked up and must match the one in the class doc.
        // Renaming it points the scenario at a different flag.
        const val DBL_GRADIENT_BACKGROUND_DESIGN_G10_KEY = "isDBLGradientBackgroundDesignEnabledG10"
    }
}

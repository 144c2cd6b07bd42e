package com.dorvano.market.feature.home.abtest.recommendation

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * AB Test scenario for DBL gradient background design in the GMore cluster.
 *
 * AB test key: isDBLGradientBackgroundDesignEnabledGMore
 * Default: false
 */
class DblGradientBackgroundDesignGMoreScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = DBL_GRADIENT_BACKGROUND_DESIGN_GMORE_KEY)
), DblGradientBackgroundDesignVariant {

    /**
     * There is no backing field, so every read calls resolve() again.
     */
    override val isDblGradientBackgroundDesignEnabled: Boolean
        get() = resolve()

    private companion object {
        // This string is the key that is looked up and must match the one in the class doc.
        // Renaming it points the scenario at a different flag.
        const val DBL_GRADIENT_BACKGROUND_DESIGN_GMORE_KEY = "isDBLGradientBackgroundDesignEnabledGMore"
    }
}

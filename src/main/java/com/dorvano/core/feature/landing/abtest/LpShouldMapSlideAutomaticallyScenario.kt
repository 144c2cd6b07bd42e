/*
 * Maps the experiment keyed "isBannerShownFirstonLP" onto the shouldMapSlideAutomatically Boolean
 * by passing false and Boolean::class to ABTestScenario. The key and the property name differ, so
 * match them by this class. Each read calls resolve().
 */
package com.dorvano.core.feature.landing.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class LpShouldMapSlideAutomaticallyScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    false,
    Boolean::class,
    ABTestEngineSource.GetirABTool("isBannerShownFirstonLP")
), LpShouldMapSlideAutomaticallyVariant {
    override val shouldMapSlideAutomatically: Boolean
        get() = resolve()
}

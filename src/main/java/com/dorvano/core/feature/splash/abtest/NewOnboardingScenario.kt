/*
 * Boolean A/B flag for the new onboarding flow, read under the key "isNewWelcomingEnabled" with a
 * default of true, and exposed through NewOnboardingVariant by calling resolve().
 */
package com.dorvano.core.feature.splash.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class NewOnboardingScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager,
        true,
        Boolean::class,
        ABTestEngineSource.GetirABTool("isNewWelcomingEnabled"),
    ),
    NewOnboardingVariant {

  override fun isNewOnboardingEnabled(): Boolean {
    return resolve()
  }
}

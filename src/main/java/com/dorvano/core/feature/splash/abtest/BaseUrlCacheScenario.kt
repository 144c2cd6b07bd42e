/*
 * Wraps the boolean A/B flag read under the key "isBaseUrlCacheActive", with false as the default
 * value passed to the scenario base class.
 */
package com.dorvano.core.feature.splash.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class BaseUrlCacheScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager,
        false,
        Boolean::class,
        ABTestEngineSource.GetirABTool("isBaseUrlCacheActive"),
    ) {

  /**
   * Calls resolve() on each read of the property.
   */
  val isBaseUrlCacheActive: Boolean
    get() = resolve()
}

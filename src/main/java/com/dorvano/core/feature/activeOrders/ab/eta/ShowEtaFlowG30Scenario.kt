/*
 * Works like the service-10 scenario but uses its own test key, with false as its default value;
 * the ETA visibility provider resolves it when the active service is 3.
 */
package com.dorvano.core.feature.activeOrders.ab.eta

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class ShowEtaFlowG30Scenario @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool("Market-isMETAEnabledG30")
)

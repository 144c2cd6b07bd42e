/*
 * Maps an engine source to the engine instance that scenarios query for values.
 */
package com.dorvano.core.providers.abtestapi.manager

import com.dorvano.core.providers.abtestapi.engine.ABTestEngine
import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource

interface ABTestManager {

    fun getEngine(abTestEngineSource: ABTestEngineSource): ABTestEngine

}

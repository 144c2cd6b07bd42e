/*
 * Reads a group of variables at once, replacing each default in the source's key map with the
 * engine's value for that key.
 */
package com.dorvano.core.providers.abtestapi.scenario

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import com.dorvano.core.providers.abtestapi.manager.ABTestManager

abstract class ABTestGroupScenario(
    private val abTestManager: ABTestManager,
    private val source: ABTestEngineSource
) {
    fun evaluateAll(): Map<String, Any?> {
        val engine = abTestManager.getEngine(source) as GetirABToolEngine

        // Each default's runtime class sets the target type, so an Int default asks for an Int; a
        // null map gives an empty result.
        return (source as ABTestEngineSource.GetirABTool).getKeyMapValues()?.mapValues { (key, defaultValue) ->
            engine.getValue(
                key,
                defaultValue,
                defaultValue::class
            )
        }.orEmpty()
    }
}

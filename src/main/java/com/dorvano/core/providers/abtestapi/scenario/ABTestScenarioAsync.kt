/*
 * Resolves one typed test variable from a coroutine, choosing the engine from the source as
 * ABTestScenario does and falling back to the default value for unknown engine types.
 */
package com.dorvano.core.providers.abtestapi.scenario

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.engine.FirebaseEngine
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import kotlin.reflect.KClass

abstract class ABTestScenarioAsync<T : Any>(
    val abTestManager: ABTestManager,
    val defaultValue: T,
    val targetClass: KClass<out T>,
    val source: ABTestEngineSource
) {
    // Waits for the engine to be ready before reading the value
    suspend fun resolve(): T {
        return when (val engine = abTestManager.getEngine(source)) {
            is FirebaseEngine -> {
                // initialize runs on every resolve call, and the value is read only after it
                // returns, so a long or throwing initialize delays or stops the read.
                engine.initialize()
                engine.getValue(
                    (source as ABTestEngineSource.Firebase).getKeyValue(),
                    defaultValue
                )
            }
            is GetirABToolEngine -> {
                engine.initialize()
                engine.getValue(
                    (source as ABTestEngineSource.GetirABTool).getKeyString(),
                    defaultValue,
                    targetClass
                )
            }
            else -> defaultValue
        }
    }
}

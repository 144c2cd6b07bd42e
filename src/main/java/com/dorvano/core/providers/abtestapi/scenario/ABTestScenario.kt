/*
 * Resolves one typed test variable synchronously: it asks the manager for the engine that matches
 * the source, then reads the source's key from that engine and falls back to the default value.
 */
package com.dorvano.core.providers.abtestapi.scenario

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.engine.FirebaseEngine
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import kotlin.reflect.KClass

abstract class ABTestScenario<T : Any>(
    val abTestManager: ABTestManager,
    val defaultValue: T,
    val targetClass: KClass<out T>,
    val source: ABTestEngineSource
) {
    fun resolve(): T {
        // Only the two known engine interfaces are queried, and any other engine type returns
        // defaultValue unchanged; targetClass is passed only to the GetirABTool engine.
        return when (val engine = abTestManager.getEngine(source)) {
            is FirebaseEngine -> engine.getValue(
                (source as ABTestEngineSource.Firebase).getKeyValue(),
                defaultValue
            )
            is GetirABToolEngine -> engine.getValue(
                (source as ABTestEngineSource.GetirABTool).getKeyString(),
                defaultValue,
                targetClass
            )
            else -> defaultValue
        }
    }
}

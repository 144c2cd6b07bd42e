/*
 * Binds one provider, key, default and type for a suspending lookup through the container.
 */
package com.dorvano.finance.gfabtool.scenario

import com.dorvano.finance.gfabtool.ABTestContainer
import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier
import kotlin.reflect.KClass

open class ABTestScenarioAsync<T : Any>(
    val container: ABTestContainer,
    val identifier: ABTestIdentifier,
    val key: String,
    val defaultValue: T,
    val type: KClass<out T>
) {
    /**
     * The result is nullable even though a default value is passed to the container.
     */
    suspend fun getValueAsync() : T? {
        return container.getValueAsync(identifier, key, defaultValue, type)
    }
}

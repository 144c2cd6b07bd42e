/*
 * Binds one provider, key, default and type, so callers can fetch a single experiment value
 * synchronously through the container.
 */
package com.dorvano.finance.gfabtool.scenario

import com.dorvano.finance.gfabtool.ABTestContainer
import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier
import kotlin.reflect.KClass

open class ABTestScenario<T : Any>(
    val container: ABTestContainer,
    val identifier: ABTestIdentifier,
    val key: String,
    val defaultValue: T,
    val type: KClass<out T>
) {
    fun getValue() : T {
        return container.getValue(identifier, key, defaultValue, type)
    }
}

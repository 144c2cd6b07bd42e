/*
 * Refreshes one provider and then resolves every key of keyMap against it. Each map value serves
 * as that key's default, and its runtime class is used as the type.
 */
package com.dorvano.finance.gfabtool.scenario

import com.dorvano.finance.gfabtool.ABTestContainer
import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class ABTestGroupScenerio<T : Any>(
    val container: ABTestContainer,
    val identifier: ABTestIdentifier,
    val keyMap: Map<String, T>
) {

    suspend operator fun invoke() : Map<String, T> =
        withContext(Dispatchers.Default) {
            // The refresh completes before any read, so all keys are read after it.
            container.refresh(identifier)
            keyMap.mapValues { container.getValue(identifier, it.key, it.value, it.value::class) }
        }
}

/*
 * Tells the manager which engine to hand out and carries the lookup key, plus a key-to-default map
 * for GetirABTool.
 */
package com.dorvano.core.providers.abtestapi.engine

sealed class ABTestEngineSource {
    data class Firebase(val key: String = "") : ABTestEngineSource() {
        fun getKeyValue(): String = key
    }

    data class GetirABTool(
        val key: String = "",
        val keyMap: Map<String, Any>? = null
    ) : ABTestEngineSource() {
        fun getKeyString(): String = key
        fun getKeyMapValues(): Map<String, Any>? = keyMap
    }
}

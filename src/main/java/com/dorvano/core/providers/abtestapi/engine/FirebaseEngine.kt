/*
 * Engine whose typed lookup infers the result type from the default value.
 */
package com.dorvano.core.providers.abtestapi.engine

interface FirebaseEngine : ABTestEngine {
    suspend fun initialize()
    fun <T : Any> getValue(key: String, defaultValue: T): T
}

/*
 * Engine variant whose lookup takes an explicit target class alongside the default value.
 */
package com.dorvano.core.providers.abtestapi.engine

import kotlin.reflect.KClass

interface GetirABToolEngine : ABTestEngine {
    suspend fun initialize()
    fun <T : Any> getValue(variableKey: String, defaultValue: T, targetClass: KClass<out T>): T
}

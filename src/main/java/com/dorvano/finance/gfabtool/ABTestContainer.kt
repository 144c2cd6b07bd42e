package com.dorvano.finance.gfabtool

import android.app.Application
import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier
import kotlin.reflect.KClass

/**
 * Reads A/B test values from the installed providers.
 */
interface ABTestContainer {

    fun install(application: Application, providers: List<ABTestIdentifier>)

    fun <T : Any> getValue(
        provider: ABTestIdentifier,
        variableKey: String,
        defaultValue: T,
        targetClass: KClass<out T>
    ): T

    suspend fun <T : Any> getValueAsync(
        provider: ABTestIdentifier,
        variableKey: String,
        defaultValue: T,
        targetClass: KClass<out T>
    ): T

    suspend fun refresh(provider: ABTestIdentifier)

    fun setUserId(provider: ABTestIdentifier, userId: String)
}

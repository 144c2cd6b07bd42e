/*
 * Wraps a factory that either runs on every provide call or runs once and hands back its stored
 * result afterwards.
 */
package com.dorvano.ab_tool.di

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class DIObject<T>(
    private val initializer: () -> T,
    private val initType: InitType = InitType.SINGLETON
) {
    private var cachedValue: T? = null

    fun provide(): T = when (initType) {
        InitType.NEW -> initializer()
        // A null result is never stored, so the factory runs again on the next call.
        InitType.SINGLETON -> cachedValue ?: initializer().apply {
            cachedValue = this
        }
    }

    enum class InitType {
        NEW,
        SINGLETON
    }
}

/*
 * Reified helpers that pass the type argument's Java class to getObjectFromJson or observeValue,
 * so callers name only the type parameter.
 */
@file:JvmName("PreferenceProviderKt")

package com.dorvano.getirtaxi.data.preference

import kotlinx.coroutines.flow.Flow

inline fun <reified T : Any?> PreferenceProvider.getObject(key: String): T? =
    getObjectFromJson(key, T::class.java)

inline fun <reified T : Any?> PreferenceProvider.getValueAsFlow(key: String): Flow<T> =
    observeValue(key, T::class.java)

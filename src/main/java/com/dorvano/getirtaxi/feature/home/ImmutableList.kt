/*
 * Wraps a list with @Immutable so Compose treats it as stable; only this module can construct it.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableList<T> internal constructor(
    val items: List<T>,
)

/*
 * Compose-stable holder for one channel's id, path and scale, each nullable and null by default.
 */
package com.dorvano.finance.fx.domain.model

import androidx.compose.runtime.Immutable

@Immutable
data class ChannelItemModel (
    val id: String? = null,
    val path: String? = null,
    val scale: Int? = null
)

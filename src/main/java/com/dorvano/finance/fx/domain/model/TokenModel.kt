/*
 * Immutable value for a fetched token with its endpoint, channel, named channel map and timeout,
 * where every field may be null.
 */
package com.dorvano.finance.fx.domain.model

import androidx.compose.runtime.Immutable

@Immutable
data class TokenModel(
    val token: String? = null,
    val endpoint: String? = null,
    val channel: String? = null,
    val channelList: Map<String, ChannelItemModel>? = null,
    val timeout: Long? = null,
)

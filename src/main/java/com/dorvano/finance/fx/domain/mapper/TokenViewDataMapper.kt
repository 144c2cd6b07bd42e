/*
 * Converts a token response into a TokenModel, copying the token, endpoint, channel and timeout
 * unchanged and rebuilding each channel-list entry as a ChannelItemModel.
 */
package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.TokenResponse
import com.dorvano.finance.fx.domain.model.ChannelItemModel
import com.dorvano.finance.fx.domain.model.TokenModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

internal object TokenViewDataMapper: GFMapper<TokenResponse, TokenModel> {

    override fun map(response: TokenResponse): TokenModel {
        val token = response.token
        val endpoint = response.endpoint
        val channel = response.channel
        // A null channel list stays null rather than becoming empty; otherwise every key is kept
        // and its value rebuilt, so an empty map yields an empty map.
        val channelList = response.channelList?.entries?.associate {
            it.key to ChannelItemModel(
                id = it.value.id,
                path = it.value.path,
                // A channel without a scale falls back to 4
                scale = it.value.scale ?: 4
            )
        }
        val timeout = response.timeout
        return TokenModel(
            token = token,
            endpoint = endpoint,
            channel = channel,
            channelList = channelList,
            timeout = timeout
        )
    }
}

/*
 * Deprecated contract for a live rate connection: connect with a token and URL, request rates per
 * channel, and check or drop the connection.
 */
package com.dorvano.finance.fx.domain.repository

import com.dorvano.finance.fx.domain.model.ChannelItemModel
import com.dorvano.finance.gfbase.wrapper.GFData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow

@Deprecated(message = "Use new FXLiveRateRepository")
@ActivityRetainedScoped
interface LiveRateRepository {
    /**
     * Every method here suspends and may return null instead of a Flow, so callers must handle
     * both.
     */
    suspend fun connect(
        token: String,
        url: String
    ): Flow<GFData<Unit>>?

    suspend fun disconnect(): Flow<GFData<Unit>>?

    suspend fun getRate(channelItemModel: ChannelItemModel?): Flow<GFData<String>>?

    suspend fun isConnected(): Flow<GFData<Boolean>>?
}

/*
 * Keeps one STOMP session from the injected client and exposes connect, subscribe, disconnect and
 * status checks as flows of GFData. Each flow does its work only when collected, so a connect flow
 * must be collected before getRate can return anything but an empty flow. Collecting disconnect
 * clears the session, after which isConnected reports false.
 */
package com.dorvano.finance.fx.data.repository

import android.net.Uri
import com.dorvano.finance.fx.domain.model.ChannelItemModel
import com.dorvano.finance.fx.domain.repository.LiveRateRepository
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfnetwork.socket.GFStompClient
import com.dorvano.finance.gfnetwork.socket.GFStompSession
import com.dorvano.finance.gfnetwork.socket.GFStompSubscribeHeaders
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Deprecated(message = "Use new FXLiveRateRepository")
@ActivityRetainedScoped
class LiveRateRepositoryImpl @Inject constructor(
    private val client: GFStompClient
) : LiveRateRepository {
    /**
     * Null until a collected connect flow stores a session; every operation reads it.
     */
    private var session: GFStompSession? = null

    override suspend fun disconnect(): Flow<GFData<Unit>> = flow {
        session?.disconnect()
        session = null
        emit(GFData(Unit, null))
    }

    override suspend fun getRate(channelItemModel: ChannelItemModel?): Flow<GFData<String>> {
        // With a null model, the subscription id is "initials.android" and the destination is
        // "/users/initials".
        val channelId = channelItemModel?.id ?: "initials"
        val itemPath = channelItemModel?.path ?: "/users/initials"
        val currentSession = session ?: return emptyFlow()
        val subscriptionHeader = GFStompSubscribeHeaders(
            id = "$channelId.android",
            destination = itemPath,
        )
        return currentSession
            .subscribe(
                headers = subscriptionHeader
            )
            ?.map {
                GFData(it, null)
            }
            ?: emptyFlow()
    }

    override suspend fun connect(token: String, url: String): Flow<GFData<Unit>> = flow {
        val headers = mapOf(
            "X-FX-Stream-Access-Token" to token,
            "Origin" to getOrigin(url)
        )
        // The session is stored here, during collection, not when connect is called.
        session = client.connect(url, okHttpHeaders = headers)
        emit(GFData(Unit, null))
    }

    override suspend fun isConnected(): Flow<GFData<Boolean>> = flow {
        emit(GFData(session != null, null))
    }

    companion object {
        fun getOrigin(url: String): String {
            val uri = Uri.parse(url)
            return "${uri.scheme}://${uri.host}"
        }
    }
}

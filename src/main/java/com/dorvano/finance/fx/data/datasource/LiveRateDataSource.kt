/*
 * Opens a live STOMP rate session from a fetched stream token and exposes subscriptions on it.
 * Collecting the flow from connect fetches the token and stores the opened session in a shared
 * field. subscribeLiveRate, healtCheck and disconnect all read that field, so connect's flow must
 * be collected first, and disconnect clears it.
 */
package com.dorvano.finance.fx.data.datasource

import android.net.Uri
import com.dorvano.finance.fx.data.api.TokenApi
import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.api.model.response.TokenResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfnetwork.socket.GFStompClient
import com.dorvano.finance.gfnetwork.socket.GFStompSession
import com.dorvano.finance.gfnetwork.socket.GFStompSubscribeHeaders
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

// Fetches a stream token, then opens a STOMP session with it for live rate subscriptions.
class LiveRateDataSource @Inject constructor(
    private val client: GFStompClient,
    private val tokenApi: TokenApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Null until a connect flow is collected, and again after disconnect.
     */
    private var session: GFStompSession? = null

    suspend fun connect(currencyPairRequest: CurrencyPairRequest): Flow<GFRemoteData<TokenResponse>> {
        // Nothing runs until the flow is collected; the token call and mapping run on the default
        // dispatcher, while onEach runs in the collector's context.
        return flow { emit(tokenApi.getToken(currencyPairRequest)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
            .onEach { remoteData ->
                val token = remoteData.data!!
                // A missing data, endpoint or token makes these non-null assertions throw during
                // collection, and no session is stored.
                val endpoint = token.endpoint!!
                val tokenAlias = token.token!!
                session = client.connect(
                    url = endpoint,
                    okHttpHeaders = mapOf(
                        "X-FX-Stream-Access-Token" to tokenAlias,
                        "Origin" to endpoint.originOf()
                    )
                )
            }
    }

    suspend fun disconnect() {
        // Clearing after disconnecting makes healtCheck return false and makes subscriptions fail.
        session?.disconnect()
        session = null
    }

    suspend fun healtCheck(): Boolean = session?.isConnected().orFalse()

    suspend fun subscribeLiveRate(id: String, destination: String): Flow<String> {
        // With no session, the error surfaces when the returned flow is collected, not from this
        // call.
        val session = this.session ?: return flow { throw IllegalStateException("Session is not connected") }
        // The ".android" suffix turns id "eur" into "eur.android", and a null subscription also
        // becomes a failing flow.
        return session
            .subscribe(GFStompSubscribeHeaders(id = id + ".android", destination = destination))
            ?.flowOn(dispatcherFactory.defaultDispatcher)
            ?: flow { throw IllegalStateException("Session is not connected") }
    }

    companion object {
        // Reduces a URL to its "scheme://host" origin.
        fun String.originOf(): String {
            val uri = Uri.parse(this)
            // Port, path and query are dropped.
            return "${uri.scheme}://${uri.host}"
        }
    }

}

/*
 * Wraps a Krossbow StompSession behind GFStompSession, turning each subscription into a flow of
 * message bodies as text and logging every disconnect at debug level.
 */
package com.dorvano.finance.gfnetwork.impl.stomp

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfnetwork.socket.GFStompSession
import com.dorvano.finance.gfnetwork.socket.GFStompSubscribeHeaders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.hildan.krossbow.stomp.StompSession

internal class GFStompSessionImpl(stompSession: StompSession) : GFStompSession {

    private var stompSession: StompSession? = stompSession

    override suspend fun disconnect() {
        stompSession?.disconnect()
        GFLogger.baseLog(GFLogLevel.D, message = "Disconnect StompSession: $stompSession")
    }

    /**
     * Reports only whether a session reference is held, without querying the underlying
     * connection.
     */
    override suspend fun isConnected(): Boolean = stompSession != null

    override suspend fun subscribe(headers: GFStompSubscribeHeaders): Flow<String> {
        // Throws IllegalStateException when no session is held, before any subscription is sent.
        val session = checkNotNull(stompSession) { "Stomp session is not connected" }
        return session.subscribe(headers.toStompSubscribeHeaders())
            .map { it.bodyAsText }
    }
}

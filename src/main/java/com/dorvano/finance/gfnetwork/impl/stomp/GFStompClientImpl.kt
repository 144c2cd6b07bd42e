/*
 * Opens a STOMP session: connects a WebSocket to the URL with the given headers, runs the STOMP
 * handshake over it with the stored config, and wraps the result in GFStompSessionImpl. A single
 * connectionTimeout covers both steps together.
 */
package com.dorvano.finance.gfnetwork.impl.stomp

import com.dorvano.finance.gfnetwork.socket.GFStompClient
import com.dorvano.finance.gfnetwork.socket.GFStompSession
import kotlinx.coroutines.withTimeout
import org.hildan.krossbow.stomp.config.StompConfig
import org.hildan.krossbow.stomp.stomp
import org.hildan.krossbow.websocket.WebSocketClient
import kotlin.coroutines.CoroutineContext

internal class GFStompClientImpl(
    private val webSocketClient: WebSocketClient,
    private val config: StompConfig,
) : GFStompClient {

    /**
     * Builds the config by applying configure to a default StompConfig; the empty default lambda
     * keeps every default setting.
     */
    constructor(
        webSocketClient: WebSocketClient,
        configure: (StompConfig.() -> Unit) = {},
    ) : this(webSocketClient, StompConfig().apply(configure))

    override suspend fun connect(
        url: String,
        login: String?,
        passcode: String?,
        webSocketHeaders: Map<String, String>,
        stompHeaders: Map<String, String>,
        context: CoroutineContext,
    ): GFStompSession = withTimeout(config.connectionTimeout) {
        val ws = webSocketClient.connect(url, headers = webSocketHeaders)
        val session = ws.stomp(config, extractHost(url), login, passcode, stompHeaders, context)
        GFStompSessionImpl(session)
    }

    companion object {

        fun extractHost(url: String) = url.substringAfter("://").substringBefore("/").substringBefore(":")
    }
}

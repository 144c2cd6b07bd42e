// Stand-in for krossbow-websocket-okhttp (not on Maven Central): OkHttpWebSocketClient, the krossbow 8.2.0 WebSocketClient over OkHttp 4's WebSocket.
package org.hildan.krossbow.websocket.okhttp

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.io.bytestring.ByteString
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.hildan.krossbow.websocket.UnboundedWsListenerFlowAdapter
import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.WebSocketConnection
import org.hildan.krossbow.websocket.WebSocketConnectionException
import org.hildan.krossbow.websocket.WebSocketException
import org.hildan.krossbow.websocket.WebSocketFrame

/**
 * Opens WebSockets with the given OkHttp client. connect suspends until the handshake succeeds
 * (or fails with WebSocketConnectionException); incoming frames then flow from OkHttp's listener.
 */
class OkHttpWebSocketClient(
    private val client: OkHttpClient = OkHttpClient()
) : WebSocketClient {

    override val supportsCustomHeaders: Boolean = true

    override suspend fun connect(
        url: String,
        protocols: List<String>,
        headers: Map<String, String>
    ): WebSocketConnection = suspendCancellableCoroutine { continuation ->
        val request = Request.Builder().url(url).apply {
            headers.forEach { (name, value) -> header(name, value) }
            if (protocols.isNotEmpty()) {
                header("Sec-WebSocket-Protocol", protocols.joinToString(", "))
            }
        }.build()
        val frames = UnboundedWsListenerFlowAdapter()
        val listener = object : WebSocketListener() {
            var connection: OkHttpSocketConnection? = null

            override fun onOpen(webSocket: WebSocket, response: Response) {
                val opened = OkHttpSocketConnection(webSocket, frames, url, response.header("Sec-WebSocket-Protocol"))
                connection = opened
                if (continuation.isActive) {
                    continuation.resume(opened)
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.onTextMessage(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {
                frames.onBinaryMessage(ByteString(bytes.toByteArray()))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                connection?.canSend = false
                frames.onClose(code, reason)
                // Answers the peer's close frame, completing the closing handshake.
                webSocket.close(code, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                connection?.canSend = false
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        WebSocketConnectionException(
                            url = url,
                            httpStatusCode = response?.code,
                            additionalInfo = response?.message,
                            cause = t
                        )
                    )
                } else {
                    frames.onError(t)
                }
            }
        }
        val webSocket = client.newWebSocket(request, listener)
        continuation.invokeOnCancellation { webSocket.cancel() }
    }
}

private class OkHttpSocketConnection(
    private val webSocket: WebSocket,
    frames: UnboundedWsListenerFlowAdapter,
    override val url: String,
    override val protocol: String?
) : WebSocketConnection {

    @Volatile
    override var canSend: Boolean = true

    override val incomingFrames: Flow<WebSocketFrame> = frames.incomingFrames

    override suspend fun sendText(frameText: String) {
        if (!webSocket.send(frameText)) {
            throw WebSocketException("Cannot send a text frame: the WebSocket to $url is closing or closed")
        }
    }

    override suspend fun sendBinary(frameData: ByteString) {
        if (!webSocket.send(frameData.toByteArray().toByteString())) {
            throw WebSocketException("Cannot send a binary frame: the WebSocket to $url is closing or closed")
        }
    }

    override suspend fun close(code: Int, reason: String?) {
        canSend = false
        webSocket.close(code, reason)
    }
}

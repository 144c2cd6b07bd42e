/*
 * Builds the STOMP-over-WebSocket client: a dedicated OkHttp client with the shared certificate
 * pinner and logging interceptor is wrapped in OkHttpWebSocketClient, which GFStompClientImpl
 * receives along with a configuration lambda. All three providers are singletons, so the app holds
 * one WebSocket client and one STOMP client.
 */
package com.dorvano.finance.gfnetwork.impl.di

import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import com.dorvano.finance.gfcore.qualifiers.WebSocketOkHttpClient
import com.dorvano.finance.gfnetwork.impl.okhttp.interceptor.GFWebSocketInterceptor
import com.dorvano.finance.gfnetwork.impl.stomp.GFStompClientImpl
import com.dorvano.finance.gfnetwork.socket.GFStompClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.hildan.krossbow.stomp.config.StompConfig
import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.okhttp.OkHttpWebSocketClient

@Module
@InstallIn(SingletonComponent::class)
object SocketModule {

    /**
     * The configure lambda is passed rather than applied here, so GFStompClientImpl decides when
     * configureStomp runs against its StompConfig.
     */
    @Singleton
    @Provides
    fun provideGFStompClient(
        webSocketClient: WebSocketClient
    ): GFStompClient = GFStompClientImpl(
        webSocketClient = webSocketClient,
        configure = { configureStomp() }
    )

    @Singleton
    @Provides
    fun provideWebSocketClient(@WebSocketOkHttpClient okhttpClient: OkHttpClient): WebSocketClient {
        return OkHttpWebSocketClient(okhttpClient)
    }

    private fun StompConfig.configureStomp() {
        // Connecting sends a STOMP frame instead of CONNECT, and disconnecting closes without
        // waiting for a DISCONNECT receipt.
        connectWithStompCommand = true
        gracefulDisconnect = false
    }

    @Singleton
    @Provides
    @WebSocketOkHttpClient
    fun provideWebSocketOkHttpClient(
        @GetirFinanceCore httpLoggingInterceptor: HttpLoggingInterceptor,
        @GetirFinanceCore certificatePinner: CertificatePinner,
        requestInterceptor: GFWebSocketInterceptor
    ): OkHttpClient {
        // pingInterval makes OkHttp send a WebSocket ping every 10 seconds and fail the socket if
        // no pong arrives, and the pinner shared with the core client applies the same keys to
        // socket hosts.
        return OkHttpClient.Builder()
            .callTimeout(60L, TimeUnit.SECONDS)
            .pingInterval(10, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)
            .addInterceptor(requestInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }
}

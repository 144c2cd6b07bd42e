/*
 * Builds the chat bot's network stack as singletons. It creates a Gson with a custom deserializer
 * for ChatBaseApiResponse and an OkHttpClient carrying HeaderInterceptor. A Retrofit instance is
 * built on those two, and ChatApiService is created from it. A second OkHttpClient, qualified by
 * ChatBotWebSocket and pinging every five seconds, feeds the WebSocketClient. The qualifiers keep
 * these objects apart from any unqualified bindings of the same types.
 */
package com.dorvano.chatbot.main.di

import com.dorvano.chatbot.main.data.model.base.ChatApiResponseDeserializer
import com.dorvano.chatbot.main.data.model.base.ChatBaseApiResponse
import com.dorvano.chatbot.main.data.network.ChatApiService
import com.dorvano.chatbot.main.data.network.HeaderInterceptor
import com.dorvano.chatbot.main.data.network.WebSocketClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ChatBotNetworkModule {

    @ChatBot
    @Provides
    @Singleton
    fun provideChatApiService(@ChatBot retrofit: Retrofit): ChatApiService {
        return retrofit.create(ChatApiService::class.java)
    }

    @ChatBot
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Registering the adapter on the base type routes every ChatBaseApiResponse body through
        // ChatApiResponseDeserializer. The gateway repository then checks the result for
        // ChatListResponse.
        return GsonBuilder()
            .registerTypeAdapter(ChatBaseApiResponse::class.java, ChatApiResponseDeserializer())
            .create()
    }

    @ChatBot
    @Provides
    @Singleton
    fun provideHttpClient(
        headerInterceptor: HeaderInterceptor
    ): OkHttpClient {
        // The header interceptor runs on every request of the REST client only. The WebSocket
        // client below is built without it.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .build()
    }

    @ChatBotWebSocket
    @Provides
    @Singleton
    fun provideWebSocketHttpClient(): OkHttpClient {
        // OkHttp sends a ping every five seconds and fails the socket if a pong does not arrive in
        // time, so a dead connection is noticed instead of staying idle.
        return OkHttpClient.Builder()
            .pingInterval(5, TimeUnit.SECONDS)
            .build()
    }

    @ChatBot
    @Provides
    @Singleton
    fun provideRetrofit(@ChatBot gson: Gson, @ChatBot okHttpClient: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end in a slash so that relative endpoint paths resolve
        // beneath it; without the slash, build() throws.
        return Retrofit.Builder()
            .baseUrl("https://customer-chat-apigateway.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @ChatBot
    @Provides
    @Singleton
    fun provideWebSocketClient(@ChatBotWebSocket okHttpClient: OkHttpClient): WebSocketClient {
        // WebSocketClient is constructed by hand here, using the ping-enabled client rather than
        // the one carrying the header interceptor.
        return WebSocketClient(okHttpClient)
    }
}

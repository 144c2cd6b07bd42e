package com.dorvano.chatbot.main.data.network

import com.dorvano.chatbot.main.di.ChatBotHeaderProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the header provider's current headers to every request; they are read at request time, so
 * later updateHeaders or clearHeaders calls apply to the next request.
 */
class HeaderInterceptor @Inject constructor(
    private val chatBotHeaderProvider: ChatBotHeaderProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        chatBotHeaderProvider.headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}

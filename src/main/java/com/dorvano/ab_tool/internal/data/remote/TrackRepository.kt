/*
 * Sends a track event as a cold flow that does nothing until it is collected. Each collection
 * builds the request through RequestFactory, posts it with the shared HttpClient and emits the
 * decoded MetaResult once.
 */
package com.dorvano.ab_tool.internal.data.remote

import com.dorvano.ab_tool.internal.data.model.MetaResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class TrackRepository(
    private val httpClient: HttpClient,
    private val requestFactory: RequestFactory
) {
    fun track(
        userId: String,
        event: String,
        value: Double?,
        currencyCode: String?,
        info: String?,
        params: Map<String, Any>,
    ): Flow<MetaResult<Unit>> {
        return flow {
            val request = requestFactory.getTrackRequest(
                userId = userId,
                event = event,
                value = value,
                currencyCode = currencyCode,
                info = info,
                params = params
            )
            // Invoking the builder with this request sets the body. Network or decoding failures
            // are thrown to the collector rather than emitted.
            val result = httpClient.post(urlString = request.url) {
                request.httpRequestBuilder.invoke(this)
            }.body<MetaResult<Unit>>()
            emit(result)
        }
    }
}

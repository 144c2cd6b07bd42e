/*
 * Turns three remote activation calls (start, set user id, set user attributes) into cold Flows
 * that each emit one decoded MetaResult<ActivationResultDto>. Every call asks RequestFactory for a
 * URL plus request builder and sends it as a GET through the shared HttpClient. Nothing is sent
 * when a method is called, only when its Flow is collected, and each collection sends a fresh
 * request.
 */
package com.dorvano.ab_tool.internal.data.remote

import com.dorvano.ab_tool.internal.data.model.ActivationResultDto
import com.dorvano.ab_tool.internal.data.model.MetaResult
import com.dorvano.ab_tool.internal.data.model.Segment
import com.dorvano.ab_tool.util.GetirABToolDeviceIdMode
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AuthRepository(private val httpClient: HttpClient, private val requestFactory: RequestFactory) {

    fun start(
        userId: String?,
        segment: Segment?,
        deviceIdMode: GetirABToolDeviceIdMode,
        deviceId: String?
    ): Flow<MetaResult<ActivationResultDto>> {
        // The flow builder defers both building and sending the request until collection, so
        // collecting the same Flow twice issues two HTTP calls.
        return flow {
            val request = requestFactory.getStartRequest(
                userId,
                deviceIdMode,
                deviceId,
                segment
            )
            // Emits exactly one value and then completes; a network or decoding failure is thrown
            // to the collector instead of being emitted.
            emit(
                httpClient.get(request.url, request.httpRequestBuilder).body<MetaResult<ActivationResultDto>>()
            )
        }
    }

    fun setUserId(
        userId: String,
        deviceIdMode: GetirABToolDeviceIdMode,
        deviceId: String?
    ): Flow<MetaResult<ActivationResultDto>> {
        return flow {
            // No segment is passed here, unlike start.
            val request = requestFactory.getSetUserIdRequest(
                userId,
                deviceIdMode,
                deviceId
            )
            emit(
                httpClient.get(request.url, request.httpRequestBuilder).body<MetaResult<ActivationResultDto>>()
            )
        }
    }

    fun setUserAttributes(
        userId: String,
        userAttributes: Map<String, Any?>,
        deviceIdMode: GetirABToolDeviceIdMode,
        deviceId: String?
    ): Flow<MetaResult<ActivationResultDto>> {
        return flow {
            // The attribute map, including null values, is handed to the factory unchanged.
            val request = requestFactory.getSetUserAttributesRequest(
                userId,
                userAttributes,
                deviceIdMode,
                deviceId
            )
            emit(
                httpClient.get(request.url, request.httpRequestBuilder).body<MetaResult<ActivationResultDto>>()
            )
        }
    }
}

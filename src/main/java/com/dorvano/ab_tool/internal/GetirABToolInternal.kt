/*
 * Connects the SDK's remote calls with local storage for starting a session, setting the user id
 * or attributes, tracking events and reading stored variables. setUserAttributes, setUserId, start
 * and track each run inside execute and collect a repository flow through flowOnIO. The three
 * session calls split each response into its data and an error built from its meta. When that data
 * holds variables, they are saved locally and reported as success; otherwise the error is
 * reported. setUserAttributes and track read the stored user id first, so start or setUserId must
 * have saved one earlier, and getVariables exposes the saved variables as a flow of plain maps.
 */
package com.dorvano.ab_tool.internal

import android.content.Context
import com.dorvano.ab_tool.internal.data.local.LocalRepository
import com.dorvano.ab_tool.internal.data.model.Segment
import com.dorvano.ab_tool.internal.data.remote.AuthRepository
import com.dorvano.ab_tool.internal.data.remote.TrackRepository
import com.dorvano.ab_tool.util.DeviceUtil
import com.dorvano.ab_tool.util.ErrorCallback
import com.dorvano.ab_tool.util.GetirABToolDeviceIdMode
import com.dorvano.ab_tool.util.GetirABToolError
import com.dorvano.ab_tool.util.GetirABToolResult
import com.dorvano.ab_tool.util.ResultCallback
import com.dorvano.ab_tool.util.execute
import com.dorvano.ab_tool.util.flowOnIO
import com.dorvano.ab_tool.util.toMapValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The context is used only by start, which needs it to derive a device id when neither a user id
 * nor a forwarded id is given.
 */
internal class GetirABToolInternal constructor(
    private val authRepository: AuthRepository,
    private val trackRepository: TrackRepository,
    private val localRepository: LocalRepository,
    private val context: Context
) {
    /**
     * JvmOverloads gives Java callers overloads for the trailing default parameters.
     */
    @JvmOverloads
    fun setUserAttributes(
        userAttributes: Map<String, Any> = emptyMap(),
        deviceIdMode: GetirABToolDeviceIdMode = GetirABToolDeviceIdMode.MD5_MAC_ADDRESS,
        forwardedDeviceId: String? = null,
        callback: ResultCallback<Map<String, Any>>? = null
    ) = execute {
        // Only the first stored user id is read; null or empty stops here with an error callback
        // and no network call.
        val userId = localRepository.userId.first()

        if (userId.isNullOrEmpty()) {
            callback?.onResult(GetirABToolResult.Error(GetirABToolError(message = "'userId' must not be empty.")))
            return@execute
        }

        // Variables are saved before success is reported, so a later getVariables reflects them. A
        // response whose data has no variables reports the meta message and status code as an
        // error and saves nothing.
        authRepository.setUserAttributes(userId, userAttributes, deviceIdMode, forwardedDeviceId)
            .map { setUserAttributesDTO ->
                setUserAttributesDTO.data to GetirABToolError(
                    message = setUserAttributesDTO.meta.message,
                    statusCode = setUserAttributesDTO.meta.statusCode
                )
            }
            .onEach { (variableDTO, error) ->
                variableDTO.variables?.let { variables ->
                    localRepository.setVariables(variableDTO)
                    // toMapValue turns the response variables into the plain map handed to the
                    // callback.
                    callback?.onResult(GetirABToolResult.Success(variables.toMapValue()))
                } ?: callback?.onResult(GetirABToolResult.Error(error))
            }
            .catch { e ->
                callback?.onResult(GetirABToolResult.Error(GetirABToolError(e, e.message ?: "Unknown error")))
            }
            .flowOnIO()
            .collect()
    }

    @JvmOverloads
    fun setUserId(
        userId: String,
        deviceIdMode: GetirABToolDeviceIdMode = GetirABToolDeviceIdMode.MD5_MAC_ADDRESS,
        forwardedDeviceId: String? = null,
        callback: ResultCallback<Map<String, Any>>? = null
    ) = execute {
        // Any exception thrown in the flow, including in map or onEach, is caught and reported as
        // an error, with "Unknown error" when it has no message.
        authRepository.setUserId(userId, deviceIdMode, forwardedDeviceId)
            .map { setUserIdDTO ->
                localRepository.setUserId(userId)
                // The user id is stored as soon as any response arrives, before variables are
                // checked, so even an error response replaces the stored id.
                setUserIdDTO.data to GetirABToolError(
                    message = setUserIdDTO.meta.message,
                    statusCode = setUserIdDTO.meta.statusCode
                )
            }
            .onEach { (variableDTO, error) ->
                variableDTO.variables?.let { variables ->
                    localRepository.setVariables(variableDTO)
                    callback?.onResult(GetirABToolResult.Success(variables.toMapValue()))
                } ?: callback?.onResult(GetirABToolResult.Error(error))
            }
            .catch { e ->
                callback?.onResult(GetirABToolResult.Error(GetirABToolError(e, e.message ?: "Unknown error")))
            }
            .flowOnIO()
            .collect()
    }

    @JvmOverloads
    fun start(
        userId: String? = null,
        segment: Segment? = null,
        deviceIdMode: GetirABToolDeviceIdMode = GetirABToolDeviceIdMode.MD5_MAC_ADDRESS,
        forwardedDeviceId: String? = null,
        callback: ResultCallback<Map<String, Any>>? = null
    ) = execute {
        // The stored id falls back from userId to forwardedDeviceId to a device id from
        // deviceIdMode; for example, start(userId = null, forwardedDeviceId = "abc") stores "abc".
        authRepository.start(userId, segment, deviceIdMode, forwardedDeviceId)
            .map { variableDTO ->
                localRepository.setUserId(
                    userId ?: forwardedDeviceId ?: DeviceUtil.getDeviceId(deviceIdMode, context)
                )
                variableDTO.data to GetirABToolError(
                    message = variableDTO.meta.message,
                    statusCode = variableDTO.meta.statusCode
                )
            }
            .onEach { (variableDTO, error) ->
                variableDTO.variables?.let { variables ->
                    localRepository.setVariables(variableDTO)
                    callback?.onResult(GetirABToolResult.Success(variables.toMapValue()))
                } ?: callback?.onResult(GetirABToolResult.Error(error))
            }
            .catch { e ->
                callback?.onResult(GetirABToolResult.Error(GetirABToolError(e, e.message ?: "Unknown error")))
            }
            .flowOnIO()
            .collect()
    }

    @JvmOverloads
    fun track(
        event: String,
        value: Double? = null,
        currencyCode: String? = null,
        info: String? = null,
        params: Map<String, Any> = emptyMap(),
        callback: ErrorCallback? = null
    ) = execute {
        // A missing user id throws here instead of going to the callback, unlike
        // setUserAttributes.
        val userId = localRepository.userId.first()

        if (userId.isNullOrEmpty()) {
            throw NullPointerException("You have to provide userId by 'start' or 'setUserId' function.")
        }

        // Only failures reach the callback; a successful track reports nothing.
        trackRepository.track(
            userId,
            event,
            value,
            currencyCode,
            info,
            params
        )
            .onEach { defaultResultDTO ->
                if (defaultResultDTO.meta.statusCode != 0) {
                    // A status code of 0 counts as success; any other code reports only the meta
                    // message, without the status code.
                    callback?.onResult(GetirABToolError(message = defaultResultDTO.meta.message))
                }
            }
            .catch { e ->
                callback?.onResult(GetirABToolError(e, e.message ?: "Unknown error"))
            }
            .flowOnIO()
            .collect()
    }

    /**
     * No flowOnIO is applied here, so the mapping runs in the collector's context, once for each
     * stored emission.
     */
    fun getVariables(): Flow<Map<String, Any>> {
        // Null stored variables come back as an empty map, never null. Null values are left out.
        return localRepository.variables
            .map { stored ->
                buildMap<String, Any> {
                    (stored.variables?.toMapValue() ?: emptyMap()).forEach { (key, value) -> if (value != null) put(key, value) }
                }
            }
    }
}

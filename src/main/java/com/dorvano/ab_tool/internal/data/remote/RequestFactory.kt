/*
 * Builds the HTTP requests the client sends to the A/B testing backend. Each public method pairs a
 * URL under baseUrl with a lambda that writes the request body onto a Ktor HttpRequestBuilder.
 * Body values, such as the device ID and the track timestamp, are computed only when that lambda
 * runs. Every body that needs a device ID takes customerDeviceId when it is non-null and otherwise
 * asks DeviceUtil, using the given mode.
 */
package com.dorvano.ab_tool.internal.data.remote

import android.content.Context
import androidx.annotation.RestrictTo
import com.dorvano.ab_tool.internal.data.model.Segment
import com.dorvano.ab_tool.internal.data.model.UserAttributesDto
import com.dorvano.ab_tool.internal.data.model.UserDto
import com.dorvano.ab_tool.util.DeviceUtil
import com.dorvano.ab_tool.util.GetirABToolDeviceIdMode
import com.dorvano.ab_tool.util.toJsonObject
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class RequestFactory(private val baseUrl: String, val context: Context) {

    fun getSetUserAttributesRequest(
        userId: String,
        userAttributes: Map<String, Any?>,
        deviceIdMode: GetirABToolDeviceIdMode,
        customerDeviceId: String?
    ): GetirABToolRequest {
        // Null-valued attributes are dropped before the map becomes JSON, so the !! never throws.
        // For example, {plan=gold, age=null} sends only plan.
        return GetirABToolRequest(
            url = "$baseUrl/set-user-attributes",
            httpRequestBuilder = {
                setBody(
                    UserAttributesDto(
                        userId = userId,
                        deviceId = customerDeviceId ?: DeviceUtil.getDeviceId(deviceIdMode, context),
                        userAttributes = userAttributes.filterValues { it != null }.mapValues { it.value!! }.toJsonObject()
                    )
                )
            }
        )
    }

    fun getSetUserIdRequest(
        userId: String,
        deviceIdMode: GetirABToolDeviceIdMode,
        customerDeviceId: String?
    ): GetirABToolRequest {
        // Sends a plain two-entry map instead of a DTO, with the same device ID fallback as the
        // attributes request.
        return GetirABToolRequest(
            url = "$baseUrl/set-user-id",
            httpRequestBuilder = {
                setBody(
                    mapOf(
                        "userId" to userId,
                        "deviceId" to (customerDeviceId ?: DeviceUtil.getDeviceId(
                            deviceIdMode,
                            context
                        ))
                    )
                )
            }
        )
    }

    fun getStartRequest(
        userId: String?,
        deviceIdMode: GetirABToolDeviceIdMode,
        customerDeviceId: String?,
        segment: Segment?
    ): GetirABToolRequest {
        // The URL is built right away, but the UserDto body is built only when the lambda runs.
        // The URL's fallback ignores customerDeviceId, while the body's deviceId uses it.
        return GetirABToolRequest(
            url = buildExperimentsVariablesUrl(userId, deviceIdMode),
            httpRequestBuilder = {
                setBody(
                    createUserDto(
                        segment = segment,
                        deviceIdMode = deviceIdMode,
                        customerDeviceId = customerDeviceId,
                        userId = userId
                    )
                )
            }
        )
    }

    fun getTrackRequest(
        userId: String,
        event: String,
        value: Double?,
        currencyCode: String?,
        info: String?,
        params: Map<String, Any?>,
    ): GetirABToolRequest {
        return GetirABToolRequest(
            url = "$baseUrl/track",
            httpRequestBuilder = {
                setBody(
                    HashMap<String, Any>().apply {
                        // Only userId, event and time are always present. Each optional field is
                        // put only when it is non-null, so the JSON omits it instead of carrying a
                        // null.
                        put("userId", userId)
                        put("event", event)
                        // Milliseconds since the epoch, read when the body lambda runs.
                        put("time", System.currentTimeMillis())
                        value?.let { put("value", it) }
                        currencyCode?.let { put("currencyCode", it) }
                        info?.let { put("info", it) }
                        // An empty params map is left out entirely, rather than sent as an empty
                        // object.
                        if (params.isNotEmpty()) {
                            put("params", params)
                        }
                    }.toJsonObject()
                )
            }
        )
    }

    private fun buildExperimentsVariablesUrl(
        userId: String?,
        deviceIdMode: GetirABToolDeviceIdMode
    ): String {
        // The path segment is userId when given; otherwise it is DeviceUtil's device ID for the
        // given mode.
        return baseUrl + "/mobile/users/${userId ?: DeviceUtil.getDeviceId(
            deviceIdMode,
            context
        )}/experiments-variables"
    }

    private fun createUserDto(
        segment: Segment?,
        deviceIdMode: GetirABToolDeviceIdMode,
        customerDeviceId: String?,
        userId: String?,
    ): UserDto {
        // A missing app version is sent as "-", and a null userId becomes an empty string, so
        // neither field is null.
        return UserDto(
            deviceId = customerDeviceId ?: DeviceUtil.getDeviceId(deviceIdMode, context),
            segment = segment,
            appVersion = DeviceUtil.getAppVersion(context) ?: "-",
            appBuildNumber = DeviceUtil.getAppBuild(context),
            systemOS = "android",
            systemVersion = DeviceUtil.getOsVersion(),
            deviceModel = DeviceUtil.getDeviceModel(),
            locale = Locale.getDefault().toString(),
            timezone = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT),
            userId = userId ?: ""
        )
    }

    /**
     * The caller must apply httpRequestBuilder to its request for the body to be set; url alone
     * carries no payload.
     */
    class GetirABToolRequest(
        val url: String,
        val httpRequestBuilder: HttpRequestBuilder.() -> Unit
    )

    companion object
}

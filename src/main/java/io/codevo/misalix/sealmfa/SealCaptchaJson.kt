/*
 * Describes a captcha in JSON: a nullable type, a challenge token, and nested data holding a
 * base64 image with its format.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.sealmfa.core.data.model.pin.SealCaptchaJson")
internal data class SealCaptchaJson(
    @SerialName("type") val type: String?,
    @SerialName("data") val data: SealCaptchaData,
    @SerialName("challengeToken") val challengeToken: String,
) {
    @Serializable
    @SerialName("io.codevo.sealmfa.core.data.model.pin.SealCaptchaJson.SealCaptchaData")
    internal data class SealCaptchaData(
        @SerialName("b64image") val b64CaptchaImage: String,
        @SerialName("imageFormat") val imageFormat: String,
    )
}

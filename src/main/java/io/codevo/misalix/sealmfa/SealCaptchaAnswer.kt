/*
 * A serializable pair of a captcha answer and an optional challenge token, with a fixed serial
 * name.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.sealmfa.core.data.model.pin.SealCaptchaAnswer")
data class SealCaptchaAnswer(
    val answer: String, 
    val challengeToken: String?
)

/*
 * Carries the settings for a stepped progress section in a campaign response: text, step counts,
 * icons, colours, animation and size.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

data class StepperSectionResponse(
    @Json(name = "text") val text: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "totalStep") val totalStep: Int? = null,
    @Json(name = "completedStep") val completedStep: Int? = null,
    @Json(name = "completedIcon") val completedIcon: String? = null,
    @Json(name = "progressIcon") val progressIcon: String? = null,
    @Json(name = "completedColorList") val completedColorList: List<String>? = null,
    @Json(name = "progressColor") val progressColor: String? = null,
    @Json(name = "animateProgress") val animateProgress: Boolean? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "height") val height: Int? = null
)

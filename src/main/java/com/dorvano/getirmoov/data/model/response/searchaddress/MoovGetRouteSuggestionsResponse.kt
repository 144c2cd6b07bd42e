/*
 * Carries route suggestion data: a sticky item, bottom sheet, popup and events, every field
 * nullable.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "alert" into sticky, so renaming the Kotlin field keeps that mapping.
 */
data class MoovGetRouteSuggestionsResponse(
    @SerializedName("alert") val sticky: MoovRouteSuggestionStickyResponse?,
    val bottomSheet: MoovRouteSuggestionBottomSheetResponse?,
    val popup: MoovAlertResponse?,
    val events: MoovRouteSuggestionsEventResponse?
) : ResponseModel

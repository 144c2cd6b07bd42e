/*
 * Onboarding page content that Gson fills from the matching JSON keys. Every field is nullable, so
 * any key missing from the reply leaves that field null for consumers to handle.
 */
package com.dorvano.moov.onboarding.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.dorvano.moov.core.data.model.response.MoovHtmlContentResponse
import com.google.gson.annotations.SerializedName

data class OnboardingPageInfoResult(
    @SerializedName("agreementMessage") val agreementMessage: String?,
    @SerializedName("agreements") val agreements: List<MoovHtmlContentResponse>?,
    @SerializedName("checkboxMessage") val checkboxMessage: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isCheckboxVisible") val isCheckboxVisible: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("infoPopup") val infoPopup: MoovAlertResponse?,
    @SerializedName("accountType") val accountType: String?
)

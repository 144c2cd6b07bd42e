/*
 * Gson model of the profile status payload in which every field is nullable, so an absent JSON key
 * leaves its property null and the mapping to the UI model must substitute defaults.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: lackingInfoStatus fills missingInfo and statusBar
 * fills statusBarList, so renaming either property must keep its SerializedName unchanged.
 */
data class MoovProfileStatusResult(
    @SerializedName("lackingInfoStatus")
    val missingInfo: MoovInfoItemResponse?,
    @SerializedName("debtWarning")
    val debtWarning: MoovHomeWarningResponse?,
    @SerializedName("missingInfoWarning")
    val missingInfoWarning: MoovHomeWarningResponse?,
    @SerializedName("campaignWarning")
    val campaignWarning: MoovCampaignWarningResponse?,
    @SerializedName("membershipStatus")
    val membershipStatus: String?,
    @SerializedName("profileStatus")
    val profileStatus: MoovInfoItemResponse?,
    @SerializedName("statusBar")
    val statusBarList: List<MoovProfileStatusItemResponse>?,
    @SerializedName("isStatusBarVisible")
    val isStatusBarVisible: Boolean?,
    @SerializedName("approvalInfoPopup")
    val approvalInfoPopup: MoovAlertResponse?,
    @SerializedName("hasDebt")
    val hasDebt: Boolean?,
    @SerializedName("firstLoginWithNewNumberWarning")
    val firstLoginWithNewNumberWarning: MoovProfileNewNumberWarningResponse?,
    @SerializedName("whereToFlowActive")
    val whereToFlowActive: Boolean?,
)

/*
 * Maps the JSON keys rentCar, opportunity, gains, details and invite to properties with different
 * names. Each section is nullable, and toDetailUIModel passes each one to its own converter.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.google.gson.annotations.SerializedName

public data class MoovReferAFriendDetailResult(
    @SerializedName("rentCar") val rentCountDetailResponse: MoovRentCountDetailResponse?,
    @SerializedName("opportunity") val opportunityDetailResponse: MoovReferralOpportunityResponse?,
    @SerializedName("gains") val gainedDetailResponse: MoovReferralGainedDetailResponse?,
    @SerializedName("details") val referralDetailResponse: MoovReferralDetailResponse?,
    @SerializedName("invite") val inviteFriendDetailResponse: MoovInviteSharingDetailResponse?,
)

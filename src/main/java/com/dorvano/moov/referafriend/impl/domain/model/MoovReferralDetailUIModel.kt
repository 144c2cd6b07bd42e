/*
 * Groups the referral detail sections into one value. Every section is nullable, so a consumer
 * must handle any subset being absent.
 */
package com.dorvano.moov.referafriend.impl.domain.model

data class MoovReferralDetailUIModel(
    val rentCountDetailUIModel: MoovReferralRentCountDetailUIModel?,
    val opportunityDetailUIModel : MoovReferralOpportunityUIModel?,
    val gainedDetailUIModel : MoovReferralGainedUIModel?,
    val inviteSharingDetailsUIModel : MoovReferralInviteSharingUIModel?,
    val detailUiModel : DetailUiModel?
)

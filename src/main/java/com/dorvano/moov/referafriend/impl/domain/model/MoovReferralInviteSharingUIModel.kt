/*
 * Immutable pair of strings holding a voucher code and the invite text.
 */
package com.dorvano.moov.referafriend.impl.domain.model

data class MoovReferralInviteSharingUIModel(
    val voucherCode: String,
    val inviteText: String
)

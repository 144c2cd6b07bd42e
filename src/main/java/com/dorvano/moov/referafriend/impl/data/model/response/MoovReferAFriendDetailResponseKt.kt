/*
 * Converts a nullable refer-a-friend detail response into the domain UI model, throwing
 * NoReferAFriendDetail when there is nothing to show, while a missing invite-sharing section
 * simply maps to null.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralDetailUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralInviteSharingUIModel
import com.dorvano.moov.referafriend.impl.presentation.NoReferAFriendDetail

internal fun MoovReferAFriendDetailResponse?.toDetailUIModel(): MoovReferralDetailUIModel {
    // Throws whether the whole response is null or only its data is null.
    val detail = this?.data ?: throw NoReferAFriendDetail()
    return MoovReferralDetailUIModel(
        rentCountDetailUIModel = detail.rentCountDetailResponse.toUiModel(),
        opportunityDetailUIModel = detail.opportunityDetailResponse.toUiModel(),
        gainedDetailUIModel = detail.gainedDetailResponse.toUiModel(),
        inviteSharingDetailsUIModel = detail.inviteFriendDetailResponse.toInviteSharingUIModel(),
        detailUiModel = detail.referralDetailResponse.toDetailUiModel(),
    )
}

internal fun MoovInviteSharingDetailResponse?.toInviteSharingUIModel(): MoovReferralInviteSharingUIModel? {
    // A null receiver yields null, and a null voucher code or invite text becomes an empty string.
    return this?.run {
        MoovReferralInviteSharingUIModel(
            voucherCode = voucherCode.orEmpty(),
            inviteText = inviteText.orEmpty(),
        )
    }
}

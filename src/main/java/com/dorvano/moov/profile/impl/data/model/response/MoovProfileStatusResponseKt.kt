/*
 * Converts a profile status response into its UI model, passing each nested info, warning and
 * popup to its own mapper and turning null flags into false.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.profile.shared.NoProfileStatus
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusUIModel

fun MoovProfileStatusResponse.toProfileStatusUIModel(): MoovProfileStatusUIModel = when (data) {
    // A response without data is treated as an error rather than as an empty status, so callers
    // must handle NoProfileStatus.
    null -> throw NoProfileStatus()
    else -> data.run {
        // A null statusBarList becomes an empty list, and items whose mapper returns null are
        // dropped by mapNotNull; the response field whereToFlowActive feeds isWhereToFlowActive.
        MoovProfileStatusUIModel(
            missingInfo = missingInfo.toMoovInfoItemUIModel(),
            debtWarning = debtWarning.toMoovHomeWarningUIModel(),
            missingInfoWarning = missingInfoWarning.toMoovHomeWarningUIModel(),
            campaignWarning = campaignWarning.toMoovCampaignWarningUIModel(),
            membershipStatus = MoovMembershipStatus.fromValue(membershipStatus),
            profileStatus = profileStatus.toMoovInfoItemUIModel(),
            statusBarList = statusBarList?.mapNotNull { it.toProfileStatusItemUIModel() }.orEmpty(),
            isStatusBarVisible = isStatusBarVisible == true,
            approvalInfoPopup = approvalInfoPopup.toAlertUIModel(),
            hasDebt = hasDebt == true,
            firstLoginWithNewNumberWarning = firstLoginWithNewNumberWarning.toMoovProfileNewNumberWarningUIModel(),
            isWhereToFlowActive = whereToFlowActive == true
        )
    }
}

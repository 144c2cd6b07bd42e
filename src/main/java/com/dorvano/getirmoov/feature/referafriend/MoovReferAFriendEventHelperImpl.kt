package com.dorvano.getirmoov.feature.referafriend

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.referafriend.shared.MoovReferAFriendEventHelper
import javax.inject.Inject

/**
 * Forwards refer-a-friend tracking to MoovEventHelper. Share and invite send the same code-copy and
 * code-share events the rate feature sends.
 */
class MoovReferAFriendEventHelperImpl @Inject constructor(
    private val eventHelper: MoovEventHelper
) : MoovReferAFriendEventHelper {

    override fun trackShareClicked(source: String, referralCode: String) {
        eventHelper.trackReferralCodeCopy(source, referralCode)
    }

    override fun trackInviteSent(source: String, referralCode: String) {
        eventHelper.trackReferralCodeShare(source, referralCode)
    }

    override fun trackRentCountUpdated(referralCode: String, rentCount: Int) {
        eventHelper.trackReferralDashboardOpened(referralCode, rentCount)
    }
}

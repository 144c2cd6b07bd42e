/*
 * Forwards the refer-a-friend feature's three tracking calls to MoovEventHelper unchanged. Share
 * clicks and sent invites call the same referral and referral-submit sends that
 * MoovRateEventHelperImpl uses for shown and submitted referrals.
 */
package com.dorvano.getirmoov.feature.referafriend

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.referafriend.shared.MoovReferAFriendEventHelper
import javax.inject.Inject

class MoovReferAFriendEventHelperImpl @Inject constructor(
    private val eventHelper: MoovEventHelper
) : MoovReferAFriendEventHelper {

    override fun trackShareClicked(source: String, referralCode: String) {
        eventHelper.sendReferralEvent(source, referralCode)
    }

    override fun trackInviteSent(source: String, referralCode: String) {
        eventHelper.sendReferralSubmitEvent(source, referralCode)
    }

    /**
     * The argument order is kept as is: the referral code first, then the rent count.
     */
    override fun trackRentCountUpdated(referralCode: String, rentCount: Int) {
        eventHelper.sendReferralRentCountEvent(referralCode, rentCount)
    }
}

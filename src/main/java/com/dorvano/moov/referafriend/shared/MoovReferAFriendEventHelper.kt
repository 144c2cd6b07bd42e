/*
 * Declares tracking calls for share clicks, sent invites and rent-count changes, each keyed by
 * referral code.
 */
package com.dorvano.moov.referafriend.shared

interface MoovReferAFriendEventHelper {
    fun trackShareClicked(source: String, referralCode: String)
    fun trackInviteSent(source: String, referralCode: String)
    fun trackRentCountUpdated(referralCode: String, rentCount: Int)
}

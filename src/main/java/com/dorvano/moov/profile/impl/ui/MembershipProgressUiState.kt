/*
 * Holds the state of the membership progress area and derives two visibility flags from the
 * membership status.
 */
package com.dorvano.moov.profile.impl.ui

import com.dorvano.moov.profile.impl.domain.model.ProfileStatusItem
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus

data class MembershipProgressUiState(
    val missingInfo: MoovInfoItemUiModel?,
    val statusBarItems: List<ProfileStatusItem>,
    val membershipStatus: MoovMembershipStatus,
    val profileStatus: MoovInfoItemUiModel?,
    val isProfileStatusVisible: Boolean,
) {
    /**
     * For example, NotActive or InProgress shows the info, while Unknown or Approved hides it.
     */
    fun shouldShowMembershipInfo(): Boolean {
        return membershipStatus !in setOf(MoovMembershipStatus.Unknown, MoovMembershipStatus.Approved)
    }

    /**
     * The two sets differ: InProgress hides the bar yet shows the info, Approved shows the bar yet
     * hides the info, and Unknown shows the bar only.
     */
    fun shouldShowProgressBar(): Boolean {
        return membershipStatus !in setOf(MoovMembershipStatus.NotActive, MoovMembershipStatus.InProgress)
    }
}

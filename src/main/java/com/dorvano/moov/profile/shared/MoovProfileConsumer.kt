/*
 * Contract for a profile screen's state holder: it publishes one immutable State snapshot through
 * a StateFlow, plus a stream of ProfileCommand values and a membership status Flow, and takes
 * input through setters and the suspending handleCommand.
 */
package com.dorvano.moov.profile.shared

import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MoovProfileConsumer {

    /**
     * Defaults describe an empty profile, with both visibility flags false, no status items and
     * Unknown membership, so a fresh StateFlow has a valid first value before any update.
     */
    data class State(
        val isLiveSupportVisible: Boolean = false,
        val missingInfo: MoovInfoItemUiModel? = null,
        val statusBarItems: List<MoovProfileStatusItemUIModel> = listOf(),
        val membershipStatus: MoovMembershipStatus = MoovMembershipStatus.Unknown,
        val faqSupportUrl: String? = null,
        val getirMoneyBalance: String? = null,
        val profileStatus: MoovInfoItemUiModel? = null,
        val isStatusBarVisible: Boolean = false
    )

    suspend fun handleCommand(command: ProfileCommand)

    fun setGetirMoneyBalance(balance: String?)

    fun updateProfileStatus(
        missingInfo: MoovInfoItemUiModel?,
        statusBarItems: List<MoovProfileStatusItemUIModel>,
        membershipStatus: MoovMembershipStatus,
        profileStatus: MoovInfoItemUiModel?,
        isStatusBarVisible: Boolean
    )

    fun openUrl(url: String)

    val commands: Flow<ProfileCommand>
    val state: StateFlow<State>

    val membershipStatus: Flow<MoovMembershipStatus>

    fun setVisible(isVisible: Boolean)
}

/*
 * Holds the profile tab's UI state in one MutableStateFlow that outside code can only read, and
 * queues ProfileCommand values through a buffered channel that is exposed as a flow. Each setter
 * replaces only its own fields through an atomic copy, so separate callers never wipe out each
 * other's changes. membershipStatus is derived from the same state and emits only when that field
 * actually changes.
 */
package com.dorvano.getirmoov.feature.profiletab

import com.dorvano.moov.profile.shared.MoovProfileConsumer
import com.dorvano.moov.profile.shared.ProfileCommand
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Concrete implementation of [MoovProfileConsumer].
 * Uses internal StateFlow to manage profile data and commands.
 */
class MoovProfileConsumerImpl @Inject constructor() : MoovProfileConsumer {

    /**
     * Starts from the State defaults. Every write goes through update, which retries its copy if
     * another writer changed the value first.
     */
    private val stateFlow = MutableStateFlow(MoovProfileConsumer.State())
    override val state: StateFlow<MoovProfileConsumer.State> = stateFlow.asStateFlow()

    /**
     * receiveAsFlow gives each command to a single collector, so two collectors would split the
     * commands between them rather than each getting all of them.
     */
    private val commandChannel = Channel<ProfileCommand>(Channel.BUFFERED)
    override val commands: Flow<ProfileCommand> = commandChannel.receiveAsFlow()

    /**
     * Setters that leave membershipStatus alone, such as setVisible, produce no emission here.
     */
    override val membershipStatus: Flow<MoovMembershipStatus> =
        stateFlow.map { it.membershipStatus }.distinctUntilChanged()

    /**
     * Suspends only while the buffer is full.
     */
    override suspend fun handleCommand(command: ProfileCommand) {
        commandChannel.send(command)
    }

    /**
     * Only records the URL in the state. Nothing is opened from this method.
     */
    override fun openUrl(url: String) {
        stateFlow.update { it.copy(faqSupportUrl = url) }
    }

    override fun updateProfileStatus(
        missingInfo: MoovInfoItemUiModel?,
        statusBarItems: List<MoovProfileStatusItemUIModel>,
        membershipStatus: MoovMembershipStatus,
        profileStatus: MoovInfoItemUiModel?,
        isStatusBarVisible: Boolean
    ) {
        // All five fields change in one copy, so collectors never see a half-applied status.
        // Passing null clears missingInfo or profileStatus.
        stateFlow.update {
            it.copy(
                missingInfo = missingInfo,
                statusBarItems = statusBarItems,
                membershipStatus = membershipStatus,
                profileStatus = profileStatus,
                isStatusBarVisible = isStatusBarVisible
            )
        }
    }

    override fun setVisible(isVisible: Boolean) {
        stateFlow.update { it.copy(isLiveSupportVisible = isVisible) }
    }

    override fun setGetirMoneyBalance(balance: String?) {
        stateFlow.update { it.copy(getirMoneyBalance = balance) }
    }
}

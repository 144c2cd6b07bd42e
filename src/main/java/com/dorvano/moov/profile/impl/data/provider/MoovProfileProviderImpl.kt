/*
 * Exposes two flows to MoovProfileProvider callers: commands posted through handleCommand are
 * passed on through a buffered channel, and profile status is passed straight through from the
 * repository.
 */
package com.dorvano.moov.profile.impl.data.provider

import com.dorvano.moov.profile.impl.domain.repository.ProfileRepository
import com.dorvano.moov.profile.shared.HomeCommand
import com.dorvano.moov.profile.shared.MoovProfileProvider
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusUIModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MoovProfileProviderImpl @Inject constructor(
    private val repository: ProfileRepository
) : MoovProfileProvider {

    /**
     * With BUFFERED, send does not wait for a collector until the default buffer fills.
     * receiveAsFlow gives each command to only one collector, so several collectors split the
     * commands between them rather than each seeing all of them.
     */
    private val channel = Channel<HomeCommand>(Channel.BUFFERED)
    override fun getCommands() = channel.receiveAsFlow()
    override suspend fun handleCommand(command: HomeCommand) {
        channel.send(command)
    }

    override fun getProfileStatus(): Flow<MoovProfileStatusUIModel> {
        return repository.getProfileStatus()
    }
}

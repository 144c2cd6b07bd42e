/*
 * Accepts HomeCommand values through a suspending handler and exposes command and profile-status
 * Flows.
 */
package com.dorvano.moov.profile.shared

import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusUIModel
import kotlinx.coroutines.flow.Flow

interface MoovProfileProvider {
    suspend fun handleCommand(command: HomeCommand)

    fun getCommands(): Flow<HomeCommand>
    fun getProfileStatus(): Flow<MoovProfileStatusUIModel>
}

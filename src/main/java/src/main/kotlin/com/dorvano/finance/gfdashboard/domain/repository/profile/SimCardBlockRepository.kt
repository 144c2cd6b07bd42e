/*
 * Blocks the SIM card with a call that returns completion only, and separately checks the block
 * state, whose view data may be null.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.profile.SettingsCheckSimBlockViewData
import kotlinx.coroutines.flow.Flow

interface SimCardBlockRepository {
    fun blockSimCard(): Flow<GFData<Unit>>
    fun loadSimCardBlockCheck(): Flow<GFData<SettingsCheckSimBlockViewData?>>
}

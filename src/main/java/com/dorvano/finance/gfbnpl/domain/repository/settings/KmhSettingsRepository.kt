/*
 * Declares the contract for reading and changing settings: each call takes a request object and
 * returns a Flow of GFData, leaving transport and mapping to an implementation.
 */
package com.dorvano.finance.gfbnpl.domain.repository.settings

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.settings.BNPLSettingsRequest
import com.dorvano.finance.gfbnpl.data.api.model.settings.update.BNPLSettingsUpdateRequest
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import kotlinx.coroutines.flow.Flow

interface KmhSettingsRepository {

    fun loadSettings(request: BNPLSettingsRequest): Flow<GFData<BNPLSettingsModel>>

    /**
     * Yields only a SuccessModel rather than the updated settings, so a caller that needs the new
     * values must call loadSettings again.
     */
    fun updateSettings(request: BNPLSettingsUpdateRequest): Flow<GFData<SuccessModel>>

}

/*
 * Declares reading and updating settings. Each call takes its own data-layer request type and
 * returns a Flow of GFData.
 */
package com.dorvano.finance.gfkmh.domain.repository.settings

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsRequest
import com.dorvano.finance.gfkmh.data.api.model.settings.update.KmhSettingsUpdateRequest
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import kotlinx.coroutines.flow.Flow

interface KmhSettingsRepository {
    /**
     * The update yields a SuccessModel, not a refreshed KmhSettingsModel, so fresh settings need a
     * separate getSettings call.
     */
    fun updateSettings(request: KmhSettingsUpdateRequest): Flow<GFData<SuccessModel>>
    fun getSettings(request: KmhSettingsRequest): Flow<GFData<KmhSettingsModel>>
}

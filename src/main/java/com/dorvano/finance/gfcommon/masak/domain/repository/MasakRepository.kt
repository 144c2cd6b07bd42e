/*
 * Defines the data source that both masak use cases call. A fetch takes a MasakInfoRequest and a
 * save takes a SaveMasakRequest. Each returns a Flow of GFData-wrapped domain models, so the
 * implementation decides when and where any request runs.
 */
package com.dorvano.finance.gfcommon.masak.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.masak.data.request.MasakInfoRequest
import com.dorvano.finance.gfcommon.masak.data.request.SaveMasakRequest
import com.dorvano.finance.gfcommon.masak.domain.model.MasakDetailsModel
import com.dorvano.finance.gfcommon.masak.domain.model.SaveMasakModel
import kotlinx.coroutines.flow.Flow

interface MasakRepository {

    /**
     * Only the result type differs from saveMasakInfo: details here, save outcome there.
     */
    fun fetchMasakInfo(request: MasakInfoRequest): Flow<GFData<MasakDetailsModel>>

    fun saveMasakInfo(request: SaveMasakRequest): Flow<GFData<SaveMasakModel>>
}

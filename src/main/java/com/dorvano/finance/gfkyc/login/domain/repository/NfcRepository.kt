/*
 * Contract for saving NFC flow information, returning a Flow of GFData around the save result
 * model.
 */
package com.dorvano.finance.gfkyc.login.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.SaveNfcFlowInfoRequest
import com.dorvano.finance.gfkyc.login.domain.model.SaveFlowNfcInfoModel
import kotlinx.coroutines.flow.Flow

interface NfcRepository {

    fun saveNfcFlowInfo(saveNfcFlowInfoRequest: SaveNfcFlowInfoRequest): Flow<GFData<SaveFlowNfcInfoModel>>
}

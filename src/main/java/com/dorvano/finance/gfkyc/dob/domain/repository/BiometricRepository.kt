/*
 * Declares the domain contract for saving a user's identification-option choices and for fetching
 * NFC information, with each result delivered as a Flow of GFData wrapping a domain model.
 */
package com.dorvano.finance.gfkyc.dob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveIdentificationOptionsRequest
import com.dorvano.finance.gfkyc.dob.domain.model.GetNfcInfoModel
import com.dorvano.finance.gfkyc.dob.domain.model.SaveIdentificationOptionsModel
import kotlinx.coroutines.flow.Flow

interface BiometricRepository {
    fun saveIdentificationOptions(request: SaveIdentificationOptionsRequest): Flow<GFData<SaveIdentificationOptionsModel>>
    /**
     * The lookup is keyed only by the registration attempt UUID; NfcGetInfoUseCase forwards its
     * Params field here unchanged.
     */
    fun getNfcInfo(registrationAttemptUuid: String): Flow<GFData<GetNfcInfoModel>>
}

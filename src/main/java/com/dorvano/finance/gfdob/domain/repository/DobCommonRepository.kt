/*
 * Declares three unrelated calls that share the Flow of GFData return shape; two of them take
 * data-layer request objects.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.SaveAcquisitionDetailsRequest
import com.dorvano.finance.gfdob.data.api.model.request.ValidateReferralRequest
import com.dorvano.finance.gfdob.domain.model.ValidateReferralModel
import kotlinx.coroutines.flow.Flow

interface DobCommonRepository {
    fun validateReferral(request: ValidateReferralRequest): Flow<GFData<ValidateReferralModel>>
    /**
     * Emits GFData of Unit, so callers learn only the wrapper's outcome, with no payload.
     */
    fun saveAcquisitionDetails(request: SaveAcquisitionDetailsRequest): Flow<GFData<Unit>>
    /**
     * Takes no input, so the Boolean can depend only on state held by the implementation.
     */
    fun fetchFlag(): Flow<GFData<Boolean>>
}

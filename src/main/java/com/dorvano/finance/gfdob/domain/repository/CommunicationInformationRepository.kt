/*
 * Declares one call that takes a prebuilt data-layer request object rather than separate fields,
 * and returns a Flow of GFData around UpdateCommunicationModel.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.UpdateCommunicationRequest
import com.dorvano.finance.gfdob.domain.model.UpdateCommunicationModel
import kotlinx.coroutines.flow.Flow

interface CommunicationInformationRepository {
    fun updateCommunication(request: UpdateCommunicationRequest): Flow<GFData<UpdateCommunicationModel>>
}

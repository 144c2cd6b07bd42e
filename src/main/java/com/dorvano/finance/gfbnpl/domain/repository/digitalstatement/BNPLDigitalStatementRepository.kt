/*
 * Declares reading a digital statement with no arguments and confirming it with a
 * BNPLDigitalStatementConfirmationRequest, both returning a Flow of GFData.
 */
package com.dorvano.finance.gfbnpl.domain.repository.digitalstatement

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.confirmation.BNPLDigitalStatementConfirmationRequest
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

import kotlinx.coroutines.flow.Flow

interface BNPLDigitalStatementRepository {

    fun fetchDigitalStatement(): Flow<GFData<BNPLDigitalStatementModel>>

    /**
     * Confirmation here yields SuccessModel, not the confirmation-page view data that other
     * confirm calls return.
     */
    fun confirmDigitalStatement(request: BNPLDigitalStatementConfirmationRequest): Flow<GFData<SuccessModel>>
}

/*
 * Declares reading the digital statement model and confirming it; both results are exposed as
 * Flows of GFData.
 */
package com.dorvano.finance.gfkmh.domain.repository.digitalstatement

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.digitalstatement.confirmation.KmhDigitalStatementConfirmationRequest
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.KmhDigitalStatementModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import kotlinx.coroutines.flow.Flow

interface KmhDigitalStatementRepository {
    fun getDigitalStatement(): Flow<GFData<KmhDigitalStatementModel>>
    /**
     * Only the confirmation takes a data-layer request, and its result is a SuccessModel rather
     * than the statement model.
     */
    fun confirmDigitalStatement(request: KmhDigitalStatementConfirmationRequest): Flow<GFData<SuccessModel>>
}

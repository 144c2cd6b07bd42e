/*
 * Declares five passbook operations returning Flows of GFData. Three of them take the same
 * DigitalOptionRequest and return the same DigitalOptionResultModel, so callers tell result,
 * detail and summary apart only by which method they call.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.passbook.PickersRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digital.DigitalPassbookRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption.DigitalOptionRequest
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.PickersResultModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface AccountPassbookRepository {

    /**
     * Yields a plain String rather than a model; what the text holds is left to the
     * implementation.
     */
    fun fetchDigitalPassbook(req: DigitalPassbookRequest): Flow<GFData<String>>

    /**
     * Uses PickersRequest, the only request type here outside the digital subpackages.
     */
    fun fetchPassbookPickers(req: PickersRequest): Flow<GFData<PickersResultModel>>

    fun fetchDigitalOptionResult(req: DigitalOptionRequest): Flow<GFData<DigitalOptionResultModel>>

    fun fetchDigitalOptionDetail(req: DigitalOptionRequest): Flow<GFData<DigitalOptionResultModel>>

    fun fetchDigitalOptionSummary(req: DigitalOptionRequest): Flow<GFData<DigitalOptionResultModel>>

}

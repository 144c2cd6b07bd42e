/*
 * Declares two calls that take requests and return flows of wrapped models: confirming an offer
 * and fetching an ApplicationBeforeLks model.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.ApplicationBeforeLksRequest
import com.dorvano.finance.gfdob.data.api.model.request.ConfirmOfferRequest
import com.dorvano.finance.gfdob.domain.model.ApplicationBeforeLksModel
import com.dorvano.finance.gfdob.domain.model.ConfirmOfferModel
import kotlinx.coroutines.flow.Flow

interface CreditCardConfirmationRepository {
    fun confirmOffer(request: ConfirmOfferRequest): Flow<GFData<ConfirmOfferModel>>
    /**
     * Both inputs are data-layer request types, so domain callers import those API request
     * classes.
     */
    fun fetchApplicationBeforeLks(request: ApplicationBeforeLksRequest): Flow<GFData<ApplicationBeforeLksModel>>
}

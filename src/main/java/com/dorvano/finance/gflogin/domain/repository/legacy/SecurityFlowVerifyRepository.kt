/*
 * Declares the card PIN check used within a security flow. The caller builds the request body and
 * receives the result as a flow of GFData-wrapped SecurityFlowCardPinVerifyModel values.
 */
package com.dorvano.finance.gflogin.domain.repository.legacy

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.api.model.request.legacy.SecurityFlowCardPinVerifyRequest
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityFlowCardPinVerifyModel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow

@ActivityRetainedScoped
interface SecurityFlowVerifyRepository {
    /**
     * The request object is passed in whole rather than as separate fields.
     */
    fun verifyCardPin(securityFlowCardPinVerifyRequest: SecurityFlowCardPinVerifyRequest): Flow<GFData<SecurityFlowCardPinVerifyModel>>
}

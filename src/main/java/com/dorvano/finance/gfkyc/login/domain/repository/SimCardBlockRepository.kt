/*
 * Contract for the SIM-card-block steps: loading security info, verifying a card PIN and
 * validating a password. Each returns a Flow of GFData around a domain model.
 */
package com.dorvano.finance.gfkyc.login.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.CardPinVerifyRequest
import com.dorvano.finance.gfkyc.login.domain.model.CardPinVerifyModel
import com.dorvano.finance.gfkyc.login.domain.model.SecurityInfoModel
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePasswordModel
import kotlinx.coroutines.flow.Flow

interface SimCardBlockRepository {

    /**
     * Takes three plain strings rather than a request object; none may be null.
     */
    fun getSecurityInfo(
        identificationNumber: String,
        phoneNumber: String,
        flow: String
    ): Flow<GFData<SecurityInfoModel>>

    fun verifyCardPin(cardPinVerifyRequest: CardPinVerifyRequest): Flow<GFData<CardPinVerifyModel>>

    /**
     * Both identifiers are nullable, and the result may carry null parameters.
     */
    fun validatePassword(flowId: String?, flowType: String?): Flow<GFData<ValidatePasswordModel>>
}

/*
 * Declares two calls that take request objects from the API request model package and return flows
 * of wrapped models, one starting a KYC process and the other accepting KYC options.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.AcceptKycOptionsRequest
import com.dorvano.finance.gfdob.data.api.model.request.StartKycProcessRequest
import com.dorvano.finance.gfdob.domain.model.AcceptKycOptionsModel
import com.dorvano.finance.gfdob.domain.model.StartKycProcessModel
import kotlinx.coroutines.flow.Flow

interface AddressPageRepository {
    fun startKycProcess(request: StartKycProcessRequest): Flow<GFData<StartKycProcessModel>>
    fun acceptKycOptions(request: AcceptKycOptionsRequest): Flow<GFData<AcceptKycOptionsModel>>
}

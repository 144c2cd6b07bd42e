/*
 * Wraps the address-page repository's KYC-options acceptance call as a request use case. The
 * caller puts the request body in a Request, and build passes that body to acceptKycOptions
 * unchanged.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.AcceptKycOptionsRequest
import com.dorvano.finance.gfdob.domain.model.AcceptKycOptionsModel
import com.dorvano.finance.gfdob.domain.repository.AddressPageRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AcceptKycOptionsUseCase @Inject constructor(
    val addressPageRepository: AddressPageRepository,
    @IO dispatcher: CoroutineDispatcher
) : BaseRequestUseCase<AcceptKycOptionsUseCase.Request, AcceptKycOptionsModel>(dispatcher) {

    /**
     * No return type is declared, so it is inferred from acceptKycOptions and must match the model
     * type given to the base class.
     */
    override fun build(req: Request) = addressPageRepository.acceptKycOptions(req.request)

    data class Request(val request: AcceptKycOptionsRequest)

}

/*
 * Fetches customer transaction data by forwarding the CustomerTransactionRequest inside Request to
 * PersonalInformationRepository.fetchCustomerTransaction. The repository's flow of GFData-wrapped
 * CustomerTransactionModel is returned as is, without any mapping here.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.CustomerTransactionRequest
import com.dorvano.finance.gfdob.domain.model.CustomerTransactionModel
import com.dorvano.finance.gfdob.domain.repository.PersonalInformationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CustomerTransactionUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val personalInformationRepository: PersonalInformationRepository
) : BaseRequestUseCase<CustomerTransactionUseCase.Request, CustomerTransactionModel>(dispatcher) {
    override fun build(req: Request): Flow<GFData<CustomerTransactionModel>> =
            personalInformationRepository.fetchCustomerTransaction(req.customerTransactionRequest)

    /**
     * Because this is a data class, two Requests are equal and share a hash code whenever their
     * wrapped CustomerTransactionRequest values are equal, and toString shows that wrapped value.
     */
    data class Request(
            val customerTransactionRequest: CustomerTransactionRequest
    )
}

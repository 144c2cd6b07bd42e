/*
 * Starts the KYC process by forwarding the wrapped request, unchanged, to the address page
 * repository and returning that repository's flow of wrapped results.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.StartKycProcessRequest
import com.dorvano.finance.gfdob.domain.model.StartKycProcessModel
import com.dorvano.finance.gfdob.domain.repository.AddressPageRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The repository comes before the dispatcher here, unlike in the sibling use cases. Injection
 * resolves by type, so the order matters only when the class is constructed directly.
 */
class StartKycProcessUseCase @Inject constructor(
    private val addressPageRepository: AddressPageRepository,
    @IO dispatcher: CoroutineDispatcher,
) : BaseRequestUseCase<StartKycProcessUseCase.Request, StartKycProcessModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<StartKycProcessModel>> =
        addressPageRepository.startKycProcess(req.request)

    data class Request(val request: StartKycProcessRequest)
}

/*
 * Asks the repository to mark one email address as the default: build wraps the UUID from Params
 * in a MakeDefaultEmailAddressRequest and passes back the repository's flow of GFData results
 * unchanged.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.email

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.MakeDefaultEmailAddressRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MakeDefaultEmailAddressModel
import com.dorvano.finance.gfdashboard.domain.repository.profile.EmailAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Has the same shape as the delete use case, differing only in the request type it builds and the
 * repository method it calls.
 */
class MakeDefaultEmailAddressUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: EmailAddressRepository
) : BaseRequestUseCase<MakeDefaultEmailAddressUseCase.Params, MakeDefaultEmailAddressModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<MakeDefaultEmailAddressModel>> =
        repository.makeDefaultEmailAddress(MakeDefaultEmailAddressRequest(req.emailUuid))


    data class Params(val emailUuid: String?)
}

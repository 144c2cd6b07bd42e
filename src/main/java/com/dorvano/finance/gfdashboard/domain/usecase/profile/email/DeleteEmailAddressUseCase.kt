/*
 * Turns a delete request for one email address into a repository call: build wraps the UUID from
 * Params in a DeleteEmailAddressRequest and returns the repository's flow of GFData results
 * without changing it.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.email

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.DeleteEmailAddressRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.email.DeleteEmailAddressModel
import com.dorvano.finance.gfdashboard.domain.repository.profile.EmailAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DeleteEmailAddressUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: EmailAddressRepository
) : BaseRequestUseCase<DeleteEmailAddressUseCase.Params, DeleteEmailAddressModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<DeleteEmailAddressModel>> =
        repository.deleteEmailAddress(DeleteEmailAddressRequest(req.emailUuid))


    /**
     * The UUID is nullable and goes into the request unchecked, since this class has no null
     * guard.
     */
    data class Params(val emailUuid: String?)
}

/*
 * Requests a CreateTokenPasswordModel from the account password repository and returns that flow
 * without change. It takes Unit as its request because the call needs no input.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.CreateTokenPasswordModel
import com.dorvano.finance.gfdob.domain.repository.AccountPasswordRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DobActivationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountPasswordRepository: AccountPasswordRepository,
) : BaseRequestUseCase<Unit, CreateTokenPasswordModel>(dispatcher) {

    /**
     * req is Unit and is never read, so the result depends only on the repository call.
     */
    override fun build(req: Unit): Flow<GFData<CreateTokenPasswordModel>> =
        accountPasswordRepository.fetchCreateTokenPassword()
}

/*
 * Wraps the repository's PIN reset call as a request use case that takes no input and sends the
 * token held in the shared bank container.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.legacy.PinResetModel
import com.dorvano.finance.gflogin.domain.repository.legacy.PasswordTokenRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class PasswordTokenUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repo: PasswordTokenRepository,
    private val commonBankContainer: GFCommonBankContainer
) : BaseRequestUseCase<Unit, PinResetModel>(dispatcher) {

    override fun build(req: Unit): Flow<GFData<PinResetModel>> {
        // The token is read on each build call, so the request uses whatever token the container
        // holds at that moment, not one captured at construction.
        return repo.resetPin(commonBankContainer.token)
    }

}

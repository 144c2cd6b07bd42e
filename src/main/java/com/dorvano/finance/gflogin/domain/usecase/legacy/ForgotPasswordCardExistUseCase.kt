/*
 * Checks whether a card exists through UserInitRepositoryImpl.checkCardExists and returns its flow
 * of GFData-wrapped ForgetPasswordCardExistModel as is. The request type is Unit, so callers
 * supply no input.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.data.repository.legacy.UserInitRepositoryImpl
import com.dorvano.finance.gflogin.domain.model.legacy.ForgetPasswordCardExistModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The injected type is the data-layer class UserInitRepositoryImpl itself, so any substitute must
 * be that class or a subclass of it.
 */
class ForgotPasswordCardExistUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repo: UserInitRepositoryImpl,
) : BaseRequestUseCase<Unit, ForgetPasswordCardExistModel>(dispatcher) {
    override fun build(req: Unit): Flow<GFData<ForgetPasswordCardExistModel>> {
        return repo.checkCardExists()
    }
}

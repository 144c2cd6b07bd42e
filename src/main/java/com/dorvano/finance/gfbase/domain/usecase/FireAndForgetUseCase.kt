/*
 * Runs the subclass's build for its side effects only, switching to the constructor's dispatcher
 * for the call.
 */
package com.dorvano.finance.gfbase.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class FireAndForgetUseCase<Req>(
    dispatcher: CoroutineDispatcher
) : BaseUseCase<Req, Unit>(dispatcher), IFireAndForgetUseCase<Req> {

    abstract override suspend fun build(req: Req)

    override suspend operator fun invoke(
        input: Req,
        showLoader: Boolean
    ) = withContext(dispatcher) {
        build(input)
    }


}

/*
 * Loads the constants for the application input screen: build wraps the optional flowType from
 * Params in an InputConstantsRequest and returns the repository's Flow; the IO-qualified
 * dispatcher is passed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.input

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsRequest
import com.dorvano.finance.gfbnpl.domain.model.application.input.InputConstantsModel
import com.dorvano.finance.gfbnpl.domain.repository.application.input.InputConstantsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class InputConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: InputConstantsRepository
) : BaseRequestUseCase<InputConstantsUseCase.Params, InputConstantsModel>(dispatcher) {

    /**
     * flowType defaults to null, so Params() is a valid call, and that null is passed unchanged
     * into InputConstantsRequest.
     */
    data class Params(
        val flowType: String? = null
    )

    /**
     * Builds a new request from Params on each call and does no validation or mapping of the
     * result, so the repository's GFData passes straight through.
     */
    override fun build(req: Params): Flow<GFData<InputConstantsModel>> {
        return repository.fetchInputConstants(
            InputConstantsRequest(req.flowType)
        )
    }
}

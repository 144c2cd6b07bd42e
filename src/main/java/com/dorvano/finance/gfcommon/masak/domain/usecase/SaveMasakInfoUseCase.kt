/*
 * Turns a map of string lists into a SaveMasakRequest and returns the repository's flow of wrapped
 * SaveMasakModel results as a request use case. The IO dispatcher is only handed to the base
 * class.
 */
package com.dorvano.finance.gfcommon.masak.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.masak.data.request.SaveMasakRequest
import com.dorvano.finance.gfcommon.masak.domain.model.SaveMasakModel
import com.dorvano.finance.gfcommon.masak.domain.repository.MasakRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveMasakInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: MasakRepository
) : BaseRequestUseCase<SaveMasakInfoUseCase.Params, SaveMasakModel>(dispatcher) {

    /**
     * The map defaults to null and is forwarded unchanged, so an absent map reaches the request as
     * null, not as an empty map.
     */
    data class Params(
        val saveMasakTupleMap: Map<String, List<String>>? = null
    )

    /**
     * Builds a new request on every call and returns the repository flow as is, with no mapping or
     * error handling here.
     */
    override fun build(req: Params): Flow<GFData<SaveMasakModel>> =
        accountRepository.saveMasakInfo(
            request = SaveMasakRequest(
                saveMasakTupleMap = req.saveMasakTupleMap
            )
        )
}

/*
 * Turns domain save-application parameters into the API request model and hands it to the
 * repository, returning the repository's Flow of a wrapped Boolean result. The IO-qualified
 * dispatcher goes to the base use case; this class only builds the request.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.input

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.application.input.KmhSaveApplicationRequest
import com.dorvano.finance.gfkmh.data.api.model.application.input.ToggleItemRequest
import com.dorvano.finance.gfkmh.domain.model.application.input.ToggleItemModel
import com.dorvano.finance.gfkmh.domain.repository.application.input.KmhSaveApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhSaveApplicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhSaveApplicationRepository
) : BaseRequestUseCase<KmhSaveApplicationUseCase.Params, Boolean>(dispatcher) {

    /**
     * Every field defaults to null and is passed on unchanged, so an empty Params yields a request
     * with all fields null.
     */
    data class Params(
        val accountNumber: String? = null,
        val statementDateDay: Int? = null,
        val toggleItemList: List<ToggleItemModel>? = null
    )

    override fun build(req: Params): Flow<GFData<Boolean>> {
        /**
         * A null toggle list stays null, while an empty one becomes an empty list; each model
         * keeps its position and carries only its key and enabled flag.
         */
        return repository.saveApplication(
            KmhSaveApplicationRequest(
                req.accountNumber,
                req.statementDateDay,
                req.toggleItemList?.map { ToggleItemRequest(it.key, it.isEnabled) }
            )
        )
    }
}

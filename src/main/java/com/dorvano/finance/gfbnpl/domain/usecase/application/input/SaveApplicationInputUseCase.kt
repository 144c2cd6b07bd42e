/*
 * Saves the user's application input: build copies the Params fields into a
 * SaveApplicationInputRequest, turns each domain ToggleItemModel into a ToggleItemRequest, and
 * returns the repository's Flow of GFData<Boolean>. The IO-qualified dispatcher is passed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.input

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.input.SaveApplicationInputRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.input.ToggleItemRequest
import com.dorvano.finance.gfbnpl.domain.model.application.input.ToggleItemModel
import com.dorvano.finance.gfbnpl.domain.repository.application.input.SaveApplicationInputRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SaveApplicationInputUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: SaveApplicationInputRepository
) : BaseRequestUseCase<SaveApplicationInputUseCase.Params, Boolean>(dispatcher) {

    /**
     * Every field is nullable with a null default, so a caller can fill only the parts it has; a
     * null field reaches the request as null.
     */
    data class Params(
        val accountNumber: String? = null,
        val statementDateDay: Int? = null,
        val toggleItemList: List<ToggleItemModel>? = null
    )

    /**
     * The ?. on toggleItemList keeps a null list null rather than turning it into an empty list,
     * and map keeps order and duplicates: models with keys "a", "b", "a" become three
     * ToggleItemRequests with keys "a", "b", "a".
     */
    override fun build(req: Params): Flow<GFData<Boolean>> {
        return repository.saveApplicationInput(
            SaveApplicationInputRequest(
                accountNumber = req.accountNumber,
                statementDateDay = req.statementDateDay,
                toggleItemList = req.toggleItemList?.map { toggleItemModel: ToggleItemModel ->
                    ToggleItemRequest(
                        key = toggleItemModel.key,
                        isEnabled = toggleItemModel.isEnabled
                    )
                }
            )
        )
    }
}

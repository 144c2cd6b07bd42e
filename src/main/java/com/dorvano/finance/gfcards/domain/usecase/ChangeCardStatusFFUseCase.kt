/*
 * Changes a card's status through MenuRepository and returns that repository's Flow wrapped in
 * GFData. The result type is Any, so callers get no typed payload and can rely only on the GFData
 * wrapper.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.repository.MenuRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ChangeCardStatusFFUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: MenuRepository
) : BaseRequestUseCase<ChangeCardStatusFFUseCase.ChangeCardStatusRequestParams, Any>(
    dispatcher = dispatcher
) {
    /**
     * Forwards req untouched; nothing is computed or validated before the repository call.
     */
    public override fun build(req: ChangeCardStatusRequestParams): Flow<GFData<Any>> {
        return cardsRepository.changeCardStatus(req)
    }

    /**
     * isActive is a nullable Boolean, so null is a third value distinct from false.
     */
    data class ChangeCardStatusRequestParams(
        val shadowCardNumber: String?,
        val cardType: String?,
        val isActive: Boolean?
    )
}

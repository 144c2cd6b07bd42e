/*
 * Saves a card permission by passing its parameters unchanged to MenuRepository.saveCardPermission
 * and returning that flow.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.repository.MenuRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The result type is Any, so callers get the GFData wrapper without a typed payload. The field
 * named cardsRepository is typed MenuRepository.
 */
class SaveCardPermissionFFUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val cardsRepository: MenuRepository
) : BaseRequestUseCase<SaveCardPermissionFFUseCase.SaveCardPermissionRequestParams, Any>(dispatcher) {

    /**
     * All four fields are nullable, isPermitted included, and none is checked before it reaches
     * the repository.
     */
    data class SaveCardPermissionRequestParams(
        val shadowCardNumber: String?,
        val menuItem: String?,
        val cardType: String?,
        val isPermitted: Boolean?
    )

    override fun build(req: SaveCardPermissionRequestParams): Flow<GFData<Any>> =
        cardsRepository.saveCardPermission(req)
}

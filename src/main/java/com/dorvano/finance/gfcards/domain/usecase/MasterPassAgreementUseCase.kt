/*
 * Fetches a MasterPassAgreementModel, wrapped in GFData inside a Flow, by passing a card id and
 * card type to MenuRepository. The IO dispatcher is given to BaseRequestUseCase, and build itself
 * only delegates.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.masterpass.MasterPassAgreementModel
import com.dorvano.finance.gfcards.domain.repository.MenuRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MasterPassAgreementUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: MenuRepository
) : BaseRequestUseCase<MasterPassAgreementUseCase.MasterPassAgreementUseCaseRequestParams, MasterPassAgreementModel>(dispatcher) {

    /**
     * The order here is cardId then cardType, the reverse of LostStolenInitializeRequestParams, so
     * positional arguments must not be copied between the two.
     */
    data class MasterPassAgreementUseCaseRequestParams(
        val cardId: String?,
        val cardType: String?
    )

    override fun build(req: MasterPassAgreementUseCaseRequestParams): Flow<GFData<MasterPassAgreementModel>> {
        return repository.getMasterPassAgreement(req)
    }

}

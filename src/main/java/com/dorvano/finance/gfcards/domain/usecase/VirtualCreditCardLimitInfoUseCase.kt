/*
 * Fetches limit information for one virtual credit card through the limit repository, returning a
 * flow of GFData-wrapped limit info models. The same repository also serves the limit change and
 * limit summary use cases. Here build forwards the params object unchanged, and the IO-qualified
 * dispatcher goes to the base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardLimitRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualCreditCardLimitInfoUseCase @Inject constructor(
    @IO
    dispatcher: CoroutineDispatcher,
    private val limitRepository: VirtualCreditCardLimitRepository
) : BaseRequestUseCase<VirtualCreditCardLimitInfoUseCase.VirtualCreditCardLimitInfoRequestParams, VirtualCreditCardLimitInfoModel>(
    dispatcher
) {
    override fun build(req: VirtualCreditCardLimitInfoRequestParams): Flow<GFData<VirtualCreditCardLimitInfoModel>> =
        limitRepository.getVirtualCreditLimitInfo(req)

    /**
     * Both cardId and cardType are nullable and are passed to the repository as given.
     */
    data class VirtualCreditCardLimitInfoRequestParams(
        val cardId: String?,
        val cardType: String?
    )
}

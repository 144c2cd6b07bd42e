/*
 * Requests the submenus of one category: build wraps the caller's category id in a
 * GetSubmenusRequest and returns MenuRepository's flow, while the injected IO-qualified dispatcher
 * is handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.menu

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.menu.GetSubmenusRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.menu.GetSubmenusModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MenuRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetSubmenusUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val menuRepository: MenuRepository
) : BaseRequestUseCase<GetSubmenusUseCase.Params, GetSubmenusModel?>(dispatcher) {
    override fun build(req: Params): Flow<GFData<GetSubmenusModel?>> {
        // The repository flow is returned unchanged, so its GFData states reach the caller exactly
        // as emitted.
        return menuRepository.getSubmenus(
                GetSubmenusRequest(req.categoryId)
        )
    }

    /**
     * A null categoryId, the default, is forwarded into the request without any check.
     */
    data class Params(val categoryId: String? = null)
}

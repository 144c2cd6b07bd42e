/*
 * Wraps the repository's detail-info call as a request use case that takes no input and yields
 * generic info view data, wrapped in GFData, as a Flow.
 */
package com.dorvano.finance.gfkmh.domain.usecase.detail

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.domain.repository.detail.KmhDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhDetailCommunicationUseCase
@Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhDetailRepository
) : BaseRequestUseCase<Unit, GenericInfoModelViewData>(dispatcher) {

    // The Unit request carries nothing, so the repository's flow is returned as is, with no
    // mapping step.
    override fun build(req: Unit): Flow<GFData<GenericInfoModelViewData>> =
        repository.getDetailInfo()
}

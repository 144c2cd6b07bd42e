/*
 * Wraps the repository's summary lookup as a parameterless request use case whose flow carries
 * GFAccountConfirmationViewData, a shared component view-data type, straight from the repository.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.summary

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.summary.KmhApplicationSummaryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhApplicationSummaryUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhApplicationSummaryRepository
) : BaseRequestUseCase<Unit, GFAccountConfirmationViewData>(dispatcher) {

    /**
     * No request data is used; build only forwards the repository flow, while the IO-qualified
     * dispatcher is handed to BaseRequestUseCase through the constructor.
     */
    override fun build(req: Unit): Flow<GFData<GFAccountConfirmationViewData>> {
        return repository.getSummary()
    }
}

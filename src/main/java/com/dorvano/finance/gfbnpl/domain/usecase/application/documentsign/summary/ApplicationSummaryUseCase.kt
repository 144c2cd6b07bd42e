/*
 * Loads the application summary shown before signing, as confirmation-page view data, by
 * delegating to ApplicationSummaryRepository; the IO-qualified dispatcher is passed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.summary

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.summary.ApplicationSummaryRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ApplicationSummaryUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: ApplicationSummaryRepository
) : BaseRequestUseCase<Unit, GFAccountConfirmationViewData>(dispatcher) {

    /**
     * Takes no input, so every call runs the same fetchSummary; the repository already produces
     * the UI-level GFAccountConfirmationViewData, so no mapping happens here.
     */
    override fun build(req: Unit): Flow<GFData<GFAccountConfirmationViewData>> {
        return repository.fetchSummary()
    }
}

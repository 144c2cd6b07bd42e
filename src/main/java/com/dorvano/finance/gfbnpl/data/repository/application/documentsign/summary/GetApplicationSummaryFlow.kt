/*
 * Adapts the remote summary flow into view data by wrapping each downstream collector, so
 * ConfirmationDialogResponse results are converted as they arrive rather than gathered first.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.summary

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetApplicationSummaryFlow constructor(
    private val flow: Flow<GFRemoteData<ConfirmationDialogResponse>>,
) : Flow<GFData<GFAccountConfirmationViewData>> {

    /**
     * Lazy: no upstream work starts before collect is called. Each call wraps the given collector
     * afresh, and exceptions thrown upstream are not caught here.
     */
    override suspend fun collect(collector: FlowCollector<GFData<GFAccountConfirmationViewData>>) {
        flow.collect(GetApplicationSummaryFlowCollector(collector))
    }
}

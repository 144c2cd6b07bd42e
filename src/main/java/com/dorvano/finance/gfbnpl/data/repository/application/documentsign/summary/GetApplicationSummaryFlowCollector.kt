/*
 * Converts every remote summary result into GFData<GFAccountConfirmationViewData> using
 * ConfirmationDialogMapper and forwards it. GetApplicationSummaryFlow passes an instance of this
 * class to the upstream flow as its collector.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.summary

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.FlowCollector

internal class GetApplicationSummaryFlowCollector constructor(
    private val collector: FlowCollector<GFData<GFAccountConfirmationViewData>>
) : FlowCollector<GFRemoteData<ConfirmationDialogResponse>> {

    /**
     * Exactly one converted value is emitted for each incoming value, in the same order. Since
     * collector.emit suspends, upstream is held until downstream accepts the value, and an
     * exception from mapping or downstream ends the collection.
     */
    override suspend fun emit(value: GFRemoteData<ConfirmationDialogResponse>) {
        val data = value.mapRemoteData(ConfirmationDialogMapper)
        collector.emit(data)
    }
}

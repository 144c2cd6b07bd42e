/*
 * Exposes the remote application summary as a flow of confirmation-page view data, converting each
 * response the data source emits with ConfirmationDialogMapper through mapRemoteData.
 */
package com.dorvano.finance.gfkmh.data.repository.application.documentsign.summary

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.data.datasource.application.documentsign.summary.KmhApplicationSummaryDataSource
import com.dorvano.finance.gfkmh.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.summary.KmhApplicationSummaryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhApplicationSummaryRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhApplicationSummaryDataSource
) : KmhApplicationSummaryRepository {

    /**
     * The map operator is lazy, so nothing is converted until the returned flow is collected; each
     * emission is then converted one at a time, keeping the data source's order.
     */
    override fun getSummary(): Flow<GFData<GFAccountConfirmationViewData>> {
        return remoteDataSource.getApplicationSummary()
            .map { remote ->
                remote.mapRemoteData(
                    ConfirmationDialogMapper
                )
            }
    }
}

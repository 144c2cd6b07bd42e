/*
 * Exposes the application summary as a flow of GFAccountConfirmationViewData wrapped in GFData.
 * The remote ConfirmationDialogResponse is mapped straight into a components-layer view type by
 * GetApplicationSummaryFlow.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.summary

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.summary.ApplicationSummaryRepository
import com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.summary.ApplicationSummaryDataSource
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ApplicationSummaryRepositoryImpl @Inject constructor(
    private val remoteDataSource: ApplicationSummaryDataSource,
) : ApplicationSummaryRepository {

    /**
     * getApplicationSummary() runs once for each fetchSummary call. The returned flow only maps
     * values, so collecting it twice re-collects the same upstream flow.
     */
    override fun fetchSummary(): Flow<GFData<GFAccountConfirmationViewData>>  =
        GetApplicationSummaryFlow(flow = remoteDataSource.getApplicationSummary())
}

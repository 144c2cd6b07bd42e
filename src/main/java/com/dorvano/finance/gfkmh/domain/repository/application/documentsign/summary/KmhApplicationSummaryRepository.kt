/*
 * Declares access to a summary that comes back already shaped as shared-component
 * GFAccountConfirmationViewData, inside a Flow of GFData.
 */
package com.dorvano.finance.gfkmh.domain.repository.application.documentsign.summary

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.Flow

interface KmhApplicationSummaryRepository {
    fun getSummary(): Flow<GFData<GFAccountConfirmationViewData>>
}

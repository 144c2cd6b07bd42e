/*
 * Declares how the summary is loaded: one argument-free call whose result arrives as
 * GFAccountConfirmationViewData inside a Flow of GFData values.
 */
package com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.summary

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData

import kotlinx.coroutines.flow.Flow

interface ApplicationSummaryRepository {
    fun fetchSummary(): Flow<GFData<GFAccountConfirmationViewData>>
}

/*
 * Pairs a nullable list of document rows with a nullable document content value.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

data class ProfileDocumentListViewData (
    val documentsAndCategorized: List<ProfileDocumentItemViewData>?,
    val documentContentResponse: ProfileDocumentContentViewData?
)

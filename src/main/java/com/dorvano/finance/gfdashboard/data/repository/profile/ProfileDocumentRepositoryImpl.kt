/*
 * Serves profile documents as flows of GFData view models. The list and the detail without a URL
 * item both call the profile data source's getDocuments and convert each emitted result with
 * mapRemoteData, using a list or a detail mapper. A detail request carrying a URL item is instead
 * served by the URL data source, whose flow is passed on as it is.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.datasource.UrlDataSource
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileDocumentDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileDocumentDetailViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileDocumentListViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.DocumentDetailViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentListViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileDocumentRepositoryImpl @Inject constructor(
    private val dataSource: ProfileDocumentDataSource,
    private val urlDataSource : UrlDataSource
) : ProfileDocumentRepository {

    override fun loadDocumentList(
        categoryId: String?,
        docId: String?
    ): Flow<GFData<ProfileDocumentListViewData>> {
        return dataSource.getDocuments(
            categoryId = categoryId,
            docId = docId
        ).map {
            // Each emission from the source flow is converted on its own, so every loading or
            // result update reaches the caller.
            it.mapRemoteData(ProfileDocumentListViewDataMapper)
        }
    }

    override fun loadDocumentDetail(
        docId: String?,
        docUrlItem: ProfileDocumentUrlItemViewData?
    ): Flow<GFData<DocumentDetailViewData>> {
        // A non-null URL item takes precedence, and docId is then ignored.
        return if (docUrlItem != null) {
            // The identity map re-emits each value unchanged, since this flow already yields the
            // detail type.
            urlDataSource.getDocument(docUrlItem).map { it }
        } else
            dataSource.getDocuments(
                categoryId = null,
                docId = docId
            ).map {
                // Only docId narrows the query here because categoryId is passed as null.
                it.mapRemoteData(ProfileDocumentDetailViewDataMapper)
            }
    }
}

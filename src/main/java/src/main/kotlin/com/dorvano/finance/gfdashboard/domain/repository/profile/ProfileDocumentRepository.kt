/*
 * Loads a document list, narrowed by an optional category id and document id, and the detail of a
 * single document. Both results are nullable inside GFData.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.profile.DocumentDetailViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentListViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData
import kotlinx.coroutines.flow.Flow

interface ProfileDocumentRepository {
    fun loadDocumentList(categoryId: String?, docId: String?): Flow<GFData<ProfileDocumentListViewData?>>
    /**
     * Accepts a document id and a URL item of the list's item view data type, both nullable.
     */
    fun loadDocumentDetail(docId: String?, docUrlItem: ProfileDocumentUrlItemViewData?): Flow<GFData<DocumentDetailViewData?>>
}

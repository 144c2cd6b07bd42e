/*
 * Maps the documents response into the document list model. Each document keeps its ids, a wrapped
 * title and operation date, and an optional URL item with header key/value pairs. The document
 * content block is carried over with its file name wrapped as text.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.domain.model.profile.KeyValueModel
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentContentViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentItemViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentListViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentUrlItemViewData
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileDocumentsResponse

object ProfileDocumentListViewDataMapper : GFMapper<ProfileDocumentsResponse, ProfileDocumentListViewData> {
    override fun map(from: ProfileDocumentsResponse): ProfileDocumentListViewData {
        return ProfileDocumentListViewData(
                documentsAndCategorized = from.documentsAndCategorized?.map {
                    ProfileDocumentItemViewData(
                            docId = it.docId,
                            categoryId = it.categoryId,
                            title = it.title?.toTextWrapper(),
                            operationDate = it.operationDate?.fromCharSequence(),
                            docUrlItem = it.docUrlItem?.let {
                                ProfileDocumentUrlItemViewData(
                                        docUrl = it.docUrl,
                                        docHeader = it.docHeader?.map {
                                            KeyValueModel(key = it.key,
                                                          value = it.value)
                                        }
                                )
                            },
                    )
                },
                documentContentResponse = from.documentContentResponse?.let {
                    ProfileDocumentContentViewData(
                            fileName = it.fileName?.toTextWrapper(),
                            content = it.content,
                    )
                }
        )
    }
}

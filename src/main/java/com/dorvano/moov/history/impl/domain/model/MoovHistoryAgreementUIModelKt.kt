/*
 * Maps an agreement to a document item with an empty subtitle and no download link; a null url
 * becomes an empty string.
 */
@file:JvmName("MoovHistoryAgreementUIModelKt")

package com.dorvano.moov.history.impl.domain.model

import java.util.UUID

fun MoovHistoryAgreementUIModel.toDocumentItem(): MoovHistoryDocumentItem {
    return MoovHistoryDocumentItem(
        stableId = UUID.randomUUID().toString(),
        title = this.title,
        subTitle = "",
        url = this.url.orEmpty(),
        downloadableFileUrl = null
    )
}

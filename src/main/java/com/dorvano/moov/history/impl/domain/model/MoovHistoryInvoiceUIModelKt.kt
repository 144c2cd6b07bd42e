/*
 * Maps an invoice to a document item. The title is the vehicle name, or empty when it is null; the
 * subtitle is the invoice date, and both URLs pass through unchanged, nulls included.
 */
@file:JvmName("MoovHistoryInvoiceUIModelKt")

package com.dorvano.moov.history.impl.domain.model

import java.util.UUID

fun MoovHistoryInvoiceUIModel.toInvoiceDocumentItem(
    vehicleName: String?,
    downloadableItemUrl: String?
): MoovHistoryDocumentItem {
    return MoovHistoryDocumentItem(
        stableId = UUID.randomUUID().toString(),
        title = vehicleName.orEmpty(),
        subTitle = this.invoiceDate,
        url = this.invoiceUrl,
        downloadableFileUrl = downloadableItemUrl
    )
}
